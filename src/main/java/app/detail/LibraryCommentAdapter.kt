/*
 * Shows library comments as cards and reports a tapped comment to a CommentListener.
 * DiffItemAdapter compares entries with libraryCommentDiffCallback. Each bind wraps the comment in
 * a BookItemViewModel before setting it on the card binding.
 */
package app.detail

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import adapter.DiffItemAdapter
import app.library.LibraryCommentsItem
import app.binding2.CardBaseBinding
import app.ui.util.AppUtils

class LibraryCommentAdapter(listener: CommentListener)
    : DiffItemAdapter<LibraryCommentsItem, LibraryCommentAdapter.CommentViewHolder>(AppUtils.libraryCommentDiffCallback) {

    var listener: CommentListener = listener

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItemAt(position) as LibraryCommentsItem
        val binding = holder.binding
        val viewModel = BookItemViewModel(item)
        binding.setItem(viewModel)
        binding.executePendingBindings()
        // The click lambda captures this row's comment and reads the listener property at tap
        // time, so a replaced listener still receives clicks from bound rows.
        holder.itemView.setOnClickListener { listener.onCommentClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_comment, parent, false)
        var binding = DataBindingUtil.bind<CardBaseBinding>(view)!!
        return CommentViewHolder(binding)
    }

    class CommentViewHolder(var binding: CardBaseBinding)
        : RecyclerView.ViewHolder(binding.root)

    interface CommentListener {
        fun onCommentClick(callback: LibraryCommentsItem)
    }
}
