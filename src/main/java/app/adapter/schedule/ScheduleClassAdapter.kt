/*
 * Shows ScheduleData entries in a RecyclerView and routes taps on each row to a Listener.
 * onBindViewHolder binds a ScheduleClassObservable for the entry and wires four click handlers:
 * the whole row, and the task, delete and absence icons.
 */
package app.adapter.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView
import api.response2.ScheduleResponse
import app.binding2.ItemScheduleClassBinding
import id.co.welretec.altenex.R

class ScheduleClassAdapter(
        var items: List<ScheduleResponse.ScheduleData>?,
        var listener: Listener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolder(@NonNull val binding: ItemScheduleClassBinding) : RecyclerView.ViewHolder(binding.root)


    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ViewHolder

        val item = items?.get(position)
        viewHolder.binding.model = ScheduleClassObservable(item)
        viewHolder.binding.executePendingBindings()

        // A recycled row gets new handlers on every bind, so taps report the entry it now shows.
        viewHolder.itemView.setOnClickListener {
            listener?.openDetail(item)
        }

        viewHolder.binding.iconTask.setOnClickListener {
            // Nothing is sent when the entry or its taskDetail is null; otherwise taskDetail
            // becomes the url argument.
            item?.taskDetail?.let { link -> listener?.startDownload(link) }
        }

        viewHolder.binding.iconDelete.setOnClickListener {
            // Sends null as the id when the entry is null.
            listener?.confirmDelete(item?.courseTaskId)
        }

        viewHolder.binding.iconAbsence.setOnClickListener{
            // Passes the courseTaskId of the entry at the bound position, or null.
            listener?.openEdit(items?.get(position)?.courseTaskId)
        }
    }


    /**
     * Callbacks for row taps; while listener is null, taps do nothing.
     */
    interface  Listener{
        fun openDetail(item: ScheduleResponse.ScheduleData?)
        fun startDownload(url: String)

        fun openEdit(id: Int?)

        fun confirmDelete(id: Int?)

        fun openAddDialog()
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedDataBinding = ItemScheduleClassBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_schedule_class, parent, false))
        return ViewHolder(inflatedDataBinding)
    }
}
