/*
 * Inflates item_account_profile without data binding and looks up tv_title by id on every bind.
 * The list is a fixed val, so a position taken at bind time still points to the same entry when
 * the row is clicked.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.ResponseContactUs
import id.co.welretec.altenex.R

/** The profile entries: each row shows its entry's name, and a tap on a row hands its entry to the listener. */
class ProfileListAdapter(val items: List<ResponseContactUs.ContactUs>, val listener: ItemListener) : RecyclerView.Adapter<ProfileListAdapter.ViewHolder>() {

    interface ItemListener {
        fun onItemClick(payload: ResponseContactUs.ContactUs?)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = items[position].name
        // The click reads items[position] using the position captured when the row was bound.
        holder.itemView.setOnClickListener { listener.onItemClick(items[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_account_profile, parent, false))

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view)
}
