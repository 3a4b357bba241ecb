package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.opac.PerpustakaanActivity
import adapter.DiffItemAdapter
import app.library.CatalogResponse
import app.binding2.CardBaseBinding
import app.ui.util.AppUtils

/**
 * Item count and lookup come from DiffItemAdapter, which compares entries with bookDiffCallback.
 */
class BookAdapter(listener: PerpustakaanActivity.BookItemListener) : DiffItemAdapter<CatalogResponse.CatalogData,
        BookAdapter.BookViewHolder>(AppUtils.bookDiffCallback) {

    /**
     * The constructor takes a BookItemListener, which must implement BookListener for this to
     * compile.
     */
    var listener: BookListener = listener

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        // The cast fails if the stored entry is not a CatalogData.
        val item = getItemAt(position) as CatalogResponse.CatalogData
        val binding = holder.binding
        val viewModel = CatalogItemViewModel(item)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onBookClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_book, parent, false)
        val binding = DataBindingUtil.bind<ViewDataBinding>(view) as CardBaseBinding
        return BookViewHolder(binding)
    }

    class BookViewHolder(var binding: CardBaseBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface BookListener {
        fun onBookClick(result: CatalogResponse.CatalogData)
    }
}
