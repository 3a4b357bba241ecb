/*
 * Displays a competency's indicators as rows from item_scoring_indicator, each wrapped in a
 * NoteViewModel and set as the binding's values variable.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DualTextBinding
import app.model.Indicators
import id.co.welretec.altenex.R

class IndicatorAdapter(items: List<Indicators>?) :
	RecyclerView.Adapter<IndicatorAdapter.ViewHolder>() {
	
	var items: List<Indicators>? = items
	
	override fun getItemCount(): Int {
		// Requires a non-null list; CompetencyAdapter substitutes emptyList() for null, so rows it
		// creates never reach the throwing path.
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: IndicatorAdapter.ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.setValues(NoteViewModel(currentItem))
		binding.executePendingBindings()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): IndicatorAdapter.ViewHolder {
		val binding = DualTextBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_scoring_indicator, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.root)
}
