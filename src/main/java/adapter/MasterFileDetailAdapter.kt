/*
 * Gives each file one ButtonItem that shows the file's name and is always visible. A tap on its
 * button passes the file's url to openDocument. items is a var: assigning a new list does not
 * redraw the rows until the adapter is notified.
 */
package adapter

import action.ButtonItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ButtonTextBinding
import app.model.item.ResponseMasterFiles
import id.co.welretec.altenex.R

/** The files of one master file entry: each row names a file, and its button opens the file's link. */
class MasterFileDetailAdapter(
    var items: List<ResponseMasterFiles.MasterFiles.MasterItemFile>?,
    val listener: OnDocumentClickListener
) : RecyclerView.Adapter<MasterFileDetailAdapter.ViewHolder>() {

    interface OnDocumentClickListener {
        fun openDocument(link: String?)
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is captured at bind time, so a click sends the url of the file bound at that
        // moment.
        val item = items?.get(position)
        holder.binding.setItem(ButtonItem().apply {
            text.set(item?.name)
            visible.set(true)
        })
        holder.binding.executePendingBindings()
        // The url may be null, so openDocument must accept null.
        holder.binding.button.setOnClickListener { listener.openDocument(item?.url) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_master_files_item, parent, false))!!)

    class ViewHolder(val binding: ButtonTextBinding) : RecyclerView.ViewHolder(binding.root)
}
