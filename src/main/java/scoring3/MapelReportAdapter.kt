/*
 * Builds a report row for each subject: a header bound through StudentViewModel plus three nested
 * lists. The pengetahuanMid and keterampilanMid remark lists each go to a ScoringGradeAdapter,
 * which in turn nests a GradeAdapter per remark. The sikapMid list goes to a SikapAdapter. A
 * nested list is attached only when its source list is non-empty.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseListBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class MapelReportAdapter(items: List<Assessment.SubjectScore>?) :
	RecyclerView.Adapter<MapelReportAdapter.ViewHolder>() {
	
	var items: List<Assessment.SubjectScore>? = items
	
	override fun getItemCount(): Int {
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.setViewModel(StudentViewModel(currentItem))
		binding.executePendingBindings()
		
		// Note the pairing: pengetahuanMid fills secondList, while keterampilanMid fills
		// firstList.
		if (!currentItem?.pengetahuanMid.isNullOrEmpty()) {
			binding.secondList.layoutManager = LinearLayoutManager(holder.itemView.context)
			binding.secondList.adapter = ScoringGradeAdapter(
				currentItem?.pengetahuanMid
			)
		} else {
			// Clearing the adapter stops a recycled row from still showing the list of the subject
			// it was last bound to; the other two branches do the same.
			binding.secondList.adapter = null
		}
		
		if (!currentItem?.keterampilanMid.isNullOrEmpty()) {
			binding.firstList.layoutManager = LinearLayoutManager(holder.itemView.context)
			binding.firstList.adapter = ScoringGradeAdapter(
				currentItem?.keterampilanMid
			)
		} else {
			binding.firstList.adapter = null
		}
		
		if (!currentItem?.sikapMid.isNullOrEmpty()) {
			binding.thirdList.layoutManager = LinearLayoutManager(holder.itemView.context)
			binding.thirdList.adapter = SikapAdapter(
				currentItem?.sikapMid
			)
		} else {
			binding.thirdList.adapter = null
		}
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): MapelReportAdapter.ViewHolder {
		val binding = BaseListBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_mapel_report_mid, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: BaseListBinding) : RecyclerView.ViewHolder(binding.root)
}
