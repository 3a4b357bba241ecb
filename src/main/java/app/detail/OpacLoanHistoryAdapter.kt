/*
 * Lists loan history records. Each row is bound to an OpacLoanHistoryViewModel and holds its own
 * nested list of the record's ngStudent entries, shown by StudentOpacAdapter. The rows come from
 * items as given at construction, and nothing here notifies the RecyclerView if items is
 * reassigned.
 */
package app.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ListBinding3
import app.library.ResponseOPACLoanHistory.DataLoanHistory
import id.co.welretec.altenex.R

class OpacLoanHistoryAdapter(
    var items: List<DataLoanHistory>?
) : RecyclerView.Adapter<OpacLoanHistoryAdapter.LoanHistoryViewHolder>() {

    class LoanHistoryViewHolder(val binding: ListBinding3) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoanHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_opac_loan_history, parent, false)
        return LoanHistoryViewHolder(ListBinding3.bind(view))
    }

    override fun onBindViewHolder(holder: LoanHistoryViewHolder, position: Int) {
        val item = items?.get(position)
        holder.binding.item = OpacLoanHistoryViewModel(item)
        holder.binding.executePendingBindings()

        // Each bind builds a fresh layout manager and StudentOpacAdapter, so the nested list is
        // rebuilt whenever a row is reused.
        holder.binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(holder.itemView.context)
            adapter = StudentOpacAdapter(
                items = items?.get(position)?.ngStudent
            )
        }
    }

    override fun getItemCount(): Int = items?.size!!
}
