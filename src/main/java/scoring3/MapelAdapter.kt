/*
 * Displays subject scores as rows from item_mapel, one per entry, each wrapped in a
 * ReportViewModel and passed to the binding's model variable. It has no nested lists and no state
 * besides the list.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MapelBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class MapelAdapter(items: List<Assessment.SubjectScore>?) :
	RecyclerView.Adapter<MapelAdapter.ViewHolder>() {
	
	var items: List<Assessment.SubjectScore>? = items
	
	override fun getItemCount(): Int {
		// The list must be non-null before RecyclerView measures this adapter, because !! throws
		// on null.
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.setModel(ReportViewModel(
			currentItem
		))
		binding.executePendingBindings()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): MapelAdapter.ViewHolder {
		val binding = MapelBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_mapel, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: MapelBinding) : RecyclerView.ViewHolder(binding.root)
}
