/*
 * Shows library items in a fines list and reports a tapped item to a FinesListener. It uses the
 * same diff callback and LoanItemViewModel as LatenessAdapter and LoanAdapter, but has its own
 * layout and IconBinding.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import adapter.DiffItemAdapter
import app.library.LibraryItem
import app.binding2.IconBinding
import app.ui.util.AppUtils

class LibraryFinesAdapter(listener: FinesListener)
    : DiffItemAdapter<LibraryItem, LibraryFinesAdapter.FinesViewHolder>(
    AppUtils.libraryItemDiffCallback) {

    var listener: FinesListener = listener

    override fun onBindViewHolder(holder: FinesViewHolder, position: Int) {
        val item = getItemAt(position) as LibraryItem
        val binding = holder.binding
        val viewModel = LoanItemViewModel(item)
        // The view model goes into the binding's item variable; the lateness and loan adapters set
        // theirs through setIconItem and setDetail instead.
        binding.setItem(viewModel)
        binding.executePendingBindings()
        // Captures this position's item, so a tap reports the entry bound here even after the
        // listener is swapped.
        holder.itemView.setOnClickListener { listener.onFineClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinesViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_fines, parent, false)
        var binding = DataBindingUtil.bind<IconBinding>(view)!!
        return FinesViewHolder(binding)
    }

    class FinesViewHolder(var binding: IconBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface FinesListener {
        fun onFineClick(callback: LibraryItem)
    }
}
