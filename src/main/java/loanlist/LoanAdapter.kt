/*
 * Binds a possibly null list of strings into RecyclerView rows inflated from item_loan; the
 * inflated root is cast to a TextView, so that layout's root must be one. Every row's tap calls
 * the same listener, which is not told which row was tapped.
 */
package loanlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R

/**
 * The employee's loans (item_loan), one text row each.
 */
class LoanAdapter(
    private val items: List<String>?,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<LoanAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick()
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * A null list counts as zero rows, so no row is ever bound for it.
     */
    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_loan, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items!![position]
        holder.itemView.setOnClickListener { listener.onItemClick() }
    }
}
