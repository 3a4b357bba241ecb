/*
 * Binds each contact's name through a ContactItem and wires three icons. Every icon hands the
 * listener the same value, the contact's profile string. The first icon goes to onEmail, the
 * second to onCall and the third to onWhatsApp.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ThreeIconBinding
import app.support.ResponseContactUs
import contact.ContactItem
import id.co.welretec.altenex.R

/** The help contacts: one row per contact, its call, e-mail and WhatsApp icons go to the listener. */
class HelpListAdapter(val items: List<ResponseContactUs.ContactUs>, val listener: ActionListener) : RecyclerView.Adapter<HelpListAdapter.ViewHolder>() {

    interface ActionListener {
        fun onCall(phoneNumber: String)
        fun onEmail(customerId: String)
        fun onWhatsApp(messageId: String)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null profile becomes an empty string, so the listeners never receive null.
        val contact = item.profile ?: ""
        holder.binding.setItem(ContactItem().apply { value.set(item.name) })
        holder.binding.firstIcon.setOnClickListener { listener.onEmail(contact) }
        holder.binding.secondIcon.setOnClickListener { listener.onCall(contact) }
        holder.binding.thirdIcon.setOnClickListener { listener.onWhatsApp(contact) }
        // Applies the name at once, so a recycled row does not briefly show the previous contact.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_account_help, parent, false))

    class ViewHolder(val binding: ThreeIconBinding) : RecyclerView.ViewHolder(binding.root)
}
