/*
 * Binds each slip's string into an inflated TextView. A tap shows a new DocumentDialog, built with
 * the adapter's listener, through the hosting activity's fragment manager.
 */
package app.salary

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import ue.DocumentDialog

/**
 * The salary slips (item_salary); a tap offers the slip's document in a DocumentDialog.
 */
class SalaryAdapter(
    private val items: List<String>?,
    private val listener: DocumentDialog.OnDocClickListener
) : RecyclerView.Adapter<SalaryAdapter.ViewHolder>() {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * A null list reports zero rows, so onBindViewHolder never runs while items is null.
     */
    override fun getItemCount() = items?.size ?: 0

    /**
     * The root of item_salary must be a TextView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_salary, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = items!![position]
        holder.itemView.setOnClickListener {
            // The row's context must be a FragmentActivity, or this cast throws.
            DocumentDialog(listener).show((it.context as FragmentActivity).supportFragmentManager, DocumentDialog::class.java.simpleName)
        }
    }
}
