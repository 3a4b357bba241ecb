/*
 * Binds agenda class entries to RecyclerView rows and routes taps back through
 * AgendaClassListener. Each bind wraps the entry in an AgendaClassItemViewModel, sets the status
 * badge, and reattaches click handlers so they capture that row's entry rather than one from a
 * recycled row.
 */
package app.agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.agenda2.ResponseAgendaClass
import app.binding2.CourseItemBinding
import id.co.welretec.altenex.R

class AgendaClassAdapter (var items: List<ResponseAgendaClass.DataAgendaClass>?,
                          var listener : AgendaClassListener)
    : RecyclerView.Adapter<AgendaClassAdapter.AgendaClassViewHolder>() {

    /**
     * Callbacks fired from row, subtitle and popup-menu clicks; the entry and ids passed may be
     * null.
     */
    interface AgendaClassListener {
        fun onItemSelected(item: ResponseAgendaClass.DataAgendaClass?)
        fun onStartClick(id: Int?)
        fun onEndClick(id: Int?)
        fun onCodeClick(code: String)
    }

    class AgendaClassViewHolder(val binding: CourseItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The list must be non-null whenever the RecyclerView asks for a count, since !! throws on
     * null.
     */
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: AgendaClassViewHolder, position: Int) {
        val item = items?.get(position)

        holder.binding.setCourseItem(AgendaClassItemViewModel(item))
        holder.binding.executePendingBindings()

        // When the entry is null or statusIconRes() returns null, the background is set to null,
        // which clears any drawable left by a recycled row.
        holder.binding.priceText.background =
                item?.statusIconRes()?.let { ContextCompat.getDrawable(holder.itemView.context, it) }

        holder.itemView.setOnClickListener {
            listener.onItemSelected(item)
        }

        holder.binding.subtitleText.setOnClickListener {
            // A missing entry or url reaches the listener as an empty string, never as null.
            listener.onCodeClick(item?.url ?: "")
        }

        holder.binding.moreImage.setOnClickListener {
            // The item id may be null here. Edit opens the entry's form, delete asks to remove it.
            PopupMenu(holder.itemView.context, holder.binding.moreImage).apply {
                inflate(R.menu.menu_edit_delete)
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.nav_edit -> listener.onEndClick(item?.sessionId)
                        R.id.nav_delete -> listener.onStartClick(item?.sessionId)
                    }
                    true
                }
                show()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AgendaClassViewHolder {
        val binding = CourseItemBinding.bind(LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_agenda_class,
                        parent,
                        false)
        )
        return AgendaClassViewHolder(binding)
    }
}
