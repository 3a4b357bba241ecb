/*
 * Displays the grades of one score remark as rows from item_grade, each bound to a ScoreViewModel
 * built from its grade. ScoringGradeAdapter creates it only for non-empty grade lists.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HeaderBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class GradeAdapter(items: List<Assessment.SubjectScore.ScoreRemarkMid.Grade>?) :
	RecyclerView.Adapter<GradeAdapter.ViewHolder>() {
	
	var items: List<Assessment.SubjectScore.ScoreRemarkMid.Grade>? = items
	
	override fun getItemCount(): Int {
		// Null items throw here; ScoringGradeAdapter passes only non-empty lists, so that path
		// keeps it non-null.
		return items!!.size
	}
	
	override fun onBindViewHolder(holder: GradeAdapter.ViewHolder, position: Int) {
		val currentItem = items?.get(position)
		val binding = holder.binding
		binding.setViewModel(ScoreViewModel(currentItem))
		binding.executePendingBindings()
	}
	
	override fun onCreateViewHolder(
		parent: ViewGroup, viewType: Int
	): GradeAdapter.ViewHolder {
		val binding = HeaderBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_grade, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
