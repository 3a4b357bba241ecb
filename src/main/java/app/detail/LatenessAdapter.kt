/*
 * Shows library items in a lateness list and reports a tapped item to a LatenessListener.
 * DiffItemAdapter compares entries with libraryItemDiffCallback. Each bind wraps the item in a
 * LoanItemViewModel and sets it on the row's icon binding.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import adapter.DiffItemAdapter
import app.library.LibraryItem
import app.binding2.IconBinding2
import app.ui.util.AppUtils

class LatenessAdapter(listener: LatenessListener)
    : DiffItemAdapter<LibraryItem, LatenessAdapter.LatenessViewHolder>(
    AppUtils.libraryItemDiffCallback) {

    var listener: LatenessListener = listener

    override fun onBindViewHolder(holder: LatenessViewHolder, position: Int) {
        // The cast matches the adapter's own type parameter, LibraryItem.
        val item = getItemAt(position) as LibraryItem
        val binding = holder.binding
        val viewModel = LoanItemViewModel(item)
        binding.setIconItem(viewModel)
        binding.executePendingBindings()
        // The listener property is read at tap time, so a later reassignment also reaches rows
        // that are already bound.
        holder.itemView.setOnClickListener { listener.onLatenessClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LatenessViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_lateness, parent, false)
        var binding = DataBindingUtil.bind<IconBinding2>(view)!!
        return LatenessViewHolder(binding)
    }

    class LatenessViewHolder(var binding: IconBinding2)
        : RecyclerView.ViewHolder(binding.root)

    interface LatenessListener {
        fun onLatenessClick(callback: LibraryItem)
    }
}
