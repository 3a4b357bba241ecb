/*
 * Lists visitor history records. Each row is bound through setCatalog with an
 * OpacVisitorHistoryViewModel, and a nested RecyclerView is filled with the record's ngStudent
 * entries through StudentOpacAdapter. Reassigning items does not notify the view.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListBinding
import app.library.ResponseOPACVisitorHistory.DataVisitorHistory
import id.co.welretec.altenex.R

class OpacVisitorHistoryAdapter(
    var items: List<DataVisitorHistory>?
) : RecyclerView.Adapter<OpacVisitorHistoryAdapter.VisitorHistoryViewHolder>() {

    class VisitorHistoryViewHolder(val binding: ListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_opac_visitor_history, parent, false)
        return VisitorHistoryViewHolder(ListBinding.bind(view))
    }

    override fun onBindViewHolder(holder: VisitorHistoryViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.setCatalog(OpacVisitorHistoryViewModel(item))
        // Applies the bindings now rather than on the next frame.
        holder.binding.executePendingBindings()

        // A new layout manager and adapter are made on every bind, so a reused row never keeps the
        // previous record's students.
        holder.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(holder.itemView.context)
            adapter = StudentOpacAdapter(
                items = items?.get(position)?.ngStudent
            )
        }
    }

    override fun getItemCount(): Int = items?.size!!
}
