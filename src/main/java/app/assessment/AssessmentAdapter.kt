/*
 * Fills a RecyclerView with one row per string, each inflated from the same item layout and
 * wrapped in its data binding. A tap on any row calls the listener's single no-argument callback.
 */
package app.assessment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemAssessmentAchevmentBinding
import id.co.welretec.altenex.R

class AssessmentAdapter(private var items: List<String>?, private val listener: ItemClickListener) :
    RecyclerView.Adapter<AssessmentAdapter.AssessmentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssessmentViewHolder {
        val binding = ItemAssessmentAchevmentBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_assessment_achevment, parent, false)
        )
        return AssessmentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AssessmentViewHolder, position: Int) {
        val item = items?.get(position)
        with(holder.binding) {
            // Invalidates every binding and runs it at once rather than on the next frame, so a
            // recycled row is refreshed before it is drawn.
            invalidateAll()
            executePendingBindings()
        }

        holder.itemView.setOnClickListener {
            listener.onItemClick()
        }
    }

    override fun getItemCount(): Int {
        // The list must be non-null whenever the RecyclerView asks for the count.
        return items?.size!!
    }

    class AssessmentViewHolder(val binding: ItemAssessmentAchevmentBinding) : RecyclerView.ViewHolder(binding.root)

    interface ItemClickListener {
        fun onItemClick()
    }
}
