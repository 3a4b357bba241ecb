/*
 * Shows library visitor entries in a RecyclerView, inflating item_library_visitor rows and binding
 * each entry through a LibraryVisitorViewModel. Entries come from the parent adapter's list
 * through getItem, and a tap on any row is passed on to the listener.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.DiffItemAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemLibraryVisitorBinding as LibraryVisitorItemBinding
import app.library.LibraryResponse.LibraryEntry
import app.ui.util.AppUtils
import id.co.welretec.altenex.R

/**
 * Rows are diffed with AppUtils.libraryEntryDiffCallback, so each submitted page redraws only the changed
 * entries.
 */
class LibraryVisitorAdapter(
    var listener: OnVisitorClickListener
) : DiffItemAdapter<LibraryEntry, LibraryVisitorAdapter.VisitorViewHolder>(
    AppUtils.libraryEntryDiffCallback
) {

    interface OnVisitorClickListener {
        /**
         * Takes no arguments, so the receiver cannot tell which row was tapped.
         */
        fun onVisitorClick()
    }

    class VisitorViewHolder(val binding: LibraryVisitorItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_library_visitor, parent, false)
        return VisitorViewHolder(LibraryVisitorItemBinding.bind(view))
    }

    override fun onBindViewHolder(holder: VisitorViewHolder, position: Int) {
        val current = getItem(position)
        holder.binding.visitor = LibraryVisitorViewModel(current)
        // Applies the new values at once, so a reused row does not show the previous entry.
        holder.binding.executePendingBindings()

        // Set again on every bind because holders are reused.
        holder.itemView.setOnClickListener {
            listener.onVisitorClick()
        }
    }
}
