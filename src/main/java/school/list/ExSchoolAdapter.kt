/*
 * Lists extracurricular activities and reports taps on them. Each row inflates item_ex_school into
 * a RowModelBaseBinding and binds an ExSchoolViewModel built from its item. A click listener set
 * during binding passes that item back through OnItemClickListener, which is the type the
 * constructor's listener is stored as.
 */
package school.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RowModelBaseBinding
import app.response.ExSchoolsResponse
import id.co.welretec.employee.academic.exschool.ExschoolItemClickListener
import id.co.welretec.altenex.R

class ExSchoolAdapter(
        private var items: List<ExSchoolsResponse.ExtracurricularData>,
        listener: ExschoolItemClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: OnItemClickListener = listener

    class ExSchoolViewHolder(var binding: RowModelBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowModelBaseBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_ex_school, parent, false))
        return ExSchoolViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ExSchoolViewHolder) {
            val item = items[position]
            binding.row = ExSchoolViewModel(item)
            binding.executePendingBindings()

            // This is set again on every bind and replaces the listener from the row's earlier
            // use, so the row reports the item it now shows.
            holder.itemView.setOnClickListener {
                listener.onItemClick(items[position])
            }
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the data of the tapped
     * activity.
     */
    interface OnItemClickListener {
        fun onItemClick(item: ExSchoolsResponse.ExtracurricularData)
    }
}
