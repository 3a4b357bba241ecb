/*
 * Shows catalog entries as cards in a list and reports a tapped entry to a BookListener. On each
 * bind, the entry is wrapped in a LoanRecordViewModel and handed to the card binding, and a click
 * handler is set that passes the same entry back out.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import adapter.DiffItemAdapter
import app.library.CatalogResponse
import app.binding2.BaseCardBinding
import app.ui.util.AppUtils

/**
 * Item count and lookup come from DiffItemAdapter, which compares entries with itemDiffCallback.
 */
class BookAdapter(listener: BookListener) : DiffItemAdapter<CatalogResponse.CatalogData,
        BookAdapter.BookViewHolder>(AppUtils.itemDiffCallback) {

    /**
     * The click lambda reads this property when the row is tapped, not when it is bound, so
     * assigning a new listener also changes rows already on screen.
     */
    var listener: BookListener = listener

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        val item = getItemAt(position) as CatalogResponse.CatalogData
        val binding = holder.binding
        val viewModel = LoanRecordViewModel(item)
        binding.setItem(viewModel)
        // Applies the bound values at once, so a recycled card does not show the previous entry's
        // data for a frame.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onBookClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        val binding = DataBindingUtil.bind<BaseCardBinding>(view)!!
        return BookViewHolder(binding)
    }

    class BookViewHolder(var binding: BaseCardBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface BookListener {
        fun onBookClick(result: CatalogResponse.CatalogData)
    }
}
