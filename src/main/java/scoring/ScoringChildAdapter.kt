/*
 * Lists a competence's indicators inside a scoring row, showing code and title with remarks
 * underneath. Rows alternate between a pink colour and the background colour resource.
 */
package scoring

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import helper.ContextColorHelper
import app.binding2.LabelPairBaseBinding as AbstractLabelBinding
import androidx.databinding.DataBindingUtil
import id.co.welretec.altenex.R
import app.model.Indicators

class ScoringChildAdapter(
    private var items: List<Indicators>?
) : RecyclerView.Adapter<ScoringChildAdapter.ScoringChildViewHolder>() {

    override fun getItemCount(): Int {
        // items must be non-null, because the !! throws otherwise; a null indicators list from the
        // parent fails here.
        return items!!.size
    }

    override fun onBindViewHolder(holder: ScoringChildViewHolder, position: Int) {
        val data = items?.get(position)
        data.let { item ->
            (holder.binding).run {
                setItem(ScoringChildItemViewModel(item))
                executePendingBindings()

                // shade every other row
                if (position % 2 == 0) {
                    rootLayout.setBackgroundColor(
                        ContextColorHelper.getColor(holder.itemView.context, R.color.very_light_pink_two)
                    )
                } else {
                    rootLayout.setBackgroundResource(R.color.background)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScoringChildViewHolder {
        // bind is nullable; the !! requires item_scoring_tk_child to have a generated binding.
        val binding = DataBindingUtil.bind<AbstractLabelBinding>(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_scoring_tk_child,
                parent,
                false
            )
        )!!

        return ScoringChildViewHolder(binding)
    }

    class ScoringChildViewHolder(val binding: AbstractLabelBinding) : RecyclerView.ViewHolder(binding.root)
}
