/*
 * Lists the file attachments of a catalog entry from a plain list and forwards a tapped attachment
 * to a BookFileListener. Each row gets a LoanRecordSummaryViewModel built from its attachment, and
 * the click handler passes that same attachment on.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import id.co.welretec.opac.detail.DocumentClickListener
import app.library.CatalogResponse
import app.binding2.BaseDetailBinding

/**
 * items is read directly on every count and bind, so replacing it redraws nothing until a
 * RecyclerView notify method is called.
 */
class BookFileAdapter(var items: List<CatalogResponse.CatalogData.CatalogFiles>?,
                      listener: DocumentClickListener)
    : RecyclerView.Adapter<BookFileAdapter.BookFileViewHolder>() {

    /**
     * The constructor takes a DocumentClickListener but stores it as a BookFileListener, so that
     * type must implement BookFileListener for this to compile.
     */
    var listener: BookFileListener = listener

    interface BookFileListener {
        fun onFileClick(attachment: CatalogResponse.CatalogData.CatalogFiles)
    }

    /**
     * items must be non-null while the list is shown, because the size is forced with !!.
     */
    override fun getItemCount() = items?.size!!

    override fun onBindViewHolder(holder: BookFileViewHolder, position: Int) {
        val item = items?.get(position)
        val binding = holder.binding
        var viewModel = LoanRecordSummaryViewModel(item)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        holder.itemView.setOnClickListener { listener.onFileClick(item!!) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookFileViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_book_file, parent, false)
        var binding = DataBindingUtil.bind<BaseDetailBinding>(view)!!
        return BookFileViewHolder(binding)
    }

    class BookFileViewHolder(var binding: BaseDetailBinding)
        : RecyclerView.ViewHolder(binding.root)
}
