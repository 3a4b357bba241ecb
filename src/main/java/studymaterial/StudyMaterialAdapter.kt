/*
 * Shows a list of learning materials as rows, building a StudyMaterialItemViewModel for each item
 * and binding it at once. Taps on a row and on its action button reach the Listener as open and
 * download events.
 */
package studymaterial

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.binding2.BaseButtonBinding as ItemStudyMaterialBinding
import app.model3.ResponseLearningMaterial.DataLearningMaterial
import id.co.welretec.altenex.R

class StudyMaterialAdapter(
    private var items: List<DataLearningMaterial?>?,
    private var listener: Listener?
) : RecyclerView.Adapter<StudyMaterialAdapter.ViewHolder>() {
    /**
     * items must be non-null here; the !! turns a null list into a NullPointerException.
     */
    override fun getItemCount(): Int {
        return items?.size!!
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        // Null entries are not bound, and their click handlers below do nothing.
        if (item != null) {
            holder.binding.setViewModel(
                StudyMaterialItemViewModel(
                    item
                ))
            holder.binding.executePendingBindings()
        }

        // The position is captured at bind time and the item is looked up again on each click;
        // with a null listener, clicks are ignored.
        holder.itemView.setOnClickListener {
            items!![position]?.let { listener?.onStudyMaterialClick(it) }
        }
        holder.binding.actionButton.setOnClickListener {
            items!![position]?.let { listener?.onStudyMaterialDownload(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_study_material, parent, false)
        // bind returns null if the inflated layout is not a data binding layout, and the !! turns
        // that into an exception.
        val binding: ItemStudyMaterialBinding = DataBindingUtil.bind(itemView)!!

        return ViewHolder(
            binding
        )
    }

    interface Listener {
        fun onStudyMaterialClick(item: DataLearningMaterial)
        fun onStudyMaterialDownload(item: DataLearningMaterial)
    }

    class ViewHolder(val binding: ItemStudyMaterialBinding) : RecyclerView.ViewHolder(binding.root)
}
