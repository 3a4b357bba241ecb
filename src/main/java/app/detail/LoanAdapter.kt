/*
 * Shows library items as loan rows and reports a tapped item to a LoanListener. Entries are diffed
 * by libraryItemDiffCallback. Each bind wraps the item in a LoanItemViewModel and passes it to the
 * row's detail variable.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import adapter.DiffItemAdapter
import app.library.LibraryItem
import app.binding2.ImageModelBaseBinding
import app.ui.util.AppUtils

class LoanAdapter(listener: LoanListener)
    : DiffItemAdapter<LibraryItem, LoanAdapter.LoanViewHolder>(
    AppUtils.libraryItemDiffCallback) {

    var listener: LoanListener = listener

    override fun onBindViewHolder(holder: LoanViewHolder, position: Int) {
        val item = getItemAt(position) as LibraryItem
        val binding = holder.binding
        val viewModel = LoanItemViewModel(item)
        binding.setDetail(viewModel)
        // Runs the pending binding now, so the row shows the new loan at once when it is recycled
        // from another position.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onLoanClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while the parent
        // still supplies layout parameters.
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_loan, parent, false)
        var binding = DataBindingUtil.bind<ImageModelBaseBinding>(view)!!
        return LoanViewHolder(binding)
    }

    class LoanViewHolder(var binding: ImageModelBaseBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface LoanListener {
        fun onLoanClick(callback: LibraryItem)
    }
}
