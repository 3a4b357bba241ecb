/*
 * Lists competences, each row showing its code and title with remarks underneath. Rows are shaded
 * alternately, and each row holds a nested list of its indicators rendered by ScoringChildAdapter.
 */
package scoring

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import helper.ContextColorHelper
import app.binding2.ListContainerBinding
import id.co.welretec.altenex.R
import app.model.Competences

class ScoringAdapter(
    private var items: List<Competences>?
) : RecyclerView.Adapter<ScoringAdapter.ScoringViewHolder>() {

    override fun getItemCount(): Int {
        // items must be non-null, because the !! throws otherwise; an empty list shows no rows.
        return items!!.size
    }

    override fun onBindViewHolder(holder: ScoringViewHolder, position: Int) {
        val data = items?.get(position)
        // let without ?. still runs for a null item and hands null to the view model.
        data.let { item ->
            (holder.binding).run {
                setListModel(ScoringItemViewModel(item))
                executePendingBindings()

                // shade every other row
                if (position % 2 == 0) {
                    containerLayout.setBackgroundColor(
                        ContextColorHelper.getColor(holder.itemView.context, R.color.very_light_pink_two)
                    )
                } else {
                    containerLayout.setBackgroundColor(Color.TRANSPARENT)
                }

                recyclerView.run {
                    // A new layout manager and child adapter are set on every bind, so a recycled
                    // row never shows another competence's indicators.
                    layoutManager = LinearLayoutManager(holder.itemView.context)
                    adapter = ScoringChildAdapter(items?.get(position)?.indicators)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoringViewHolder {
        val binding = ListContainerBinding.bind(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_scoring_tk,
                parent,
                false
            )
        )

        return ScoringViewHolder(binding)
    }

    class ScoringViewHolder(val binding: ListContainerBinding) : RecyclerView.ViewHolder(binding.root)
}
