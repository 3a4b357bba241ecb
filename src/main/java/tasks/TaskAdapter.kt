/*
 * Shows task rows through TaskInfoViewModel and routes three kinds of tap to TaskActionListener:
 * the whole row opens the detail, the negative button deletes and the positive button edits. The
 * listeners are set again on every bind, so a recycled holder always acts on its current item.
 */
package tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DialogButtonsBinding
import app.model3.ResponseTaskInfo
import id.co.welretec.altenex.R

class TaskAdapter(var items: List<ResponseTaskInfo.DataTaskInfo>,
                  var onClickListener: TaskActionListener?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TaskViewHolder).bind(items[position])
        holder.itemView.setOnClickListener {
            // Each lambda captures position at bind time and looks up items then, so a list
            // changed without a rebind would pass a different task.
            onClickListener?.onDetailClick(items[position])
        }
        holder.binding.negativeButton.setOnClickListener {
            onClickListener?.onDeleteClick(items[position])
        }
        holder.binding.positiveButton.setOnClickListener {
            onClickListener?.onEditClick(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item_task_info layout is bound through DialogButtonsBinding, whose negativeButton
        // and positiveButton carry the delete and edit actions.
        return TaskViewHolder(
            DialogButtonsBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_task_info, parent, false)
            )
        )
    }

    interface TaskActionListener {
        fun onDetailClick(task : ResponseTaskInfo.DataTaskInfo)
        fun onEditClick(task : ResponseTaskInfo.DataTaskInfo)
        fun onDeleteClick(task : ResponseTaskInfo.DataTaskInfo)
    }

    class TaskViewHolder(val binding: DialogButtonsBinding)
        : RecyclerView.ViewHolder(binding.root)
    {
        fun bind(data : ResponseTaskInfo.DataTaskInfo) {
            binding.viewModel = TaskInfoViewModel(data)
            binding.executePendingBindings()
        }
    }

}
