/*
 * A paging adapter over entries of type Any, compared by AppUtils.masterFileDiffCallback. Each
 * bound entry is cast to MasterFiles, its title and detail go into a RowData, and a tap on the row
 * hands the entry to onClick.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TwoLabelBinding
import app.model.item.ResponseMasterFiles
import app.row.RowData
import app.ui.util.AppUtils
import id.co.welretec.altenex.R

/** The student's master files, page by page: one row per file group with its title and detail. */
class MasterFileAdapter(val onClick: (ResponseMasterFiles.MasterFiles) -> Unit) :
    PagingDataAdapter<Any, MasterFileAdapter.ViewHolder>(AppUtils.masterFileDiffCallback) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder, and such a row stays unbound. An entry of
        // another type would throw ClassCastException.
        val item = getItem(position) as ResponseMasterFiles.MasterFiles? ?: return
        holder.binding.setRow(RowData().apply {
            first.set(item.title)
            second.set(item.detail)
        })
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_master_files, parent, false))!!)

    class ViewHolder(val binding: TwoLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
