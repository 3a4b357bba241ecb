/*
 * Displays a subject's score remarks, each row bound through IndicatorViewModel with a nested
 * GradeAdapter listing that remark's grades. It sits between MapelReportAdapter, which supplies
 * the remark lists, and GradeAdapter at the innermost level.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseGradeBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class ScoringGradeAdapter(items: List<Assessment.SubjectScore.ScoreRemarkMid>?) :
	RecyclerView.Adapter<ScoringGradeAdapter.ViewHolder>() {
	
	var items: List<Assessment.SubjectScore.ScoreRemarkMid>? = items
	
	override fun getItemCount(): Int {
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.setModel(IndicatorViewModel(currentItem))
		binding.executePendingBindings()
		// Only a non-empty grades list gets a nested adapter, which keeps GradeAdapter from
		// receiving null. Otherwise the adapter is cleared, so a recycled row drops the grades of
		// its previous remark.
		if (!currentItem?.grades.isNullOrEmpty()) {
			binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
			binding.recyclerView.adapter = GradeAdapter(
				currentItem?.grades
			)
		} else {
			binding.recyclerView.adapter = null
		}
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): ScoringGradeAdapter.ViewHolder {
		val binding = BaseGradeBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_scoring_grade, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: BaseGradeBinding) : RecyclerView.ViewHolder(binding.root)
}
