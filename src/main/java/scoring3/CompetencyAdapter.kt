package scoring3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.BaseRecyclerBinding
import app.model.Competences
import id.co.welretec.altenex.R

class CompetencyAdapter(items: List<Competences>) :
	RecyclerView.Adapter<CompetencyAdapter.ViewHolder>() {
	
	var items: List<Competences> = items
	
	/**
	 * One flag is shared by every row and starts expanded. A tap flips it for all rows, but only
	 * the tapped row updates at once. The others take the new state when next bound.
	 */
	@JvmField var expanded = true
	
	// Shows or hides the nested list and swaps the arrow icon accordingly
	fun updateExpansion(
		state: Boolean, recyclerView: RecyclerView, textView: TextView
	) {
		if (state) {
			textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
				null, null, ResourcesCompat.getDrawable(
					textView.resources, R.drawable.ic_arrow_up, null
				), null
			)
			recyclerView.visibility = View.VISIBLE
		} else {
			textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
				null, null, ResourcesCompat.getDrawable(
					textView.resources, R.drawable.ic_arrow_down, null
				), null
			)
			recyclerView.visibility = View.GONE
		}
	}
	
	override fun getItemCount(): Int {
		return items.size
	}
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		val grade = items[position]
		val binding = holder.binding
		binding.setViewModel(FullNameViewModel(grade))
		binding.executePendingBindings()
		// Reapplied on every bind so a recycled row matches the shared flag, not its previous
		// state.
		updateExpansion(
			expanded, binding.rcvIndicator, binding.tvTitle
		)
		
		// This replaces any listener from an earlier bind of this holder.
		binding.tvTitle.setOnClickListener {
			expanded = !expanded
			updateExpansion(
				expanded, holder.binding.rcvIndicator, holder.binding.tvTitle
			)
		}
		
		val context = holder.itemView.context
		binding.rcvIndicator.layoutManager = LinearLayoutManager(context)
		// A null or empty indicators list becomes emptyList(), so IndicatorAdapter's items!! never
		// sees null. The nested adapter is rebuilt on each bind.
		binding.rcvIndicator.adapter = IndicatorAdapter(
			items[position].indicators.takeUnless {
				it.isNullOrEmpty()
			} ?: emptyList()
		)
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = BaseRecyclerBinding.bind(
			LayoutInflater.from(parent.context).inflate(R.layout.item_scoring_competencies, parent, false)
		)
		return ViewHolder(binding)
	}
	
	class ViewHolder(@JvmField val binding: BaseRecyclerBinding) : RecyclerView.ViewHolder(binding.root)
	
}
