/*
 * Lists competencies, each row showing a title bound through FullNameViewModel and a nested list
 * of its indicators handled by IndicatorAdapter. Expansion is remembered per adapter position in
 * expandedStates, falling back to the shared expanded default for positions never tapped.
 * updateExpansion turns a state into the arrow icon and the nested list's visibility. Binding and
 * clicks both go through the same lookup, so icon and visibility agree as rows are recycled.
 */
package scoring3

import android.util.SparseBooleanArray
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
	 * Default state of every row, expanded; a tap flips only its own row's state.
	 */
	@JvmField var expanded = true
	/**
	 * Keys are adapter positions, so if the list changes, stored states stay with positions rather
	 * than items.
	 */
	@JvmField val expandedStates = SparseBooleanArray() // Per-row state
	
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
		// Reapplied on every bind so a recycled row matches its own state, not its previous
		// row's.
		updateExpansion(
			expandedStates.get(position, expanded), binding.rcvIndicator, binding.tvTitle
		)
		
		binding.tvTitle.setOnClickListener {
			// Reads the position at tap time rather than the bound one; e.g. an untapped row 2
			// gives get(2, true) = true, so the tap stores false and collapses it.
			val rowExpanded = !expandedStates.get(holder.bindingAdapterPosition, expanded)
			expandedStates.put(holder.bindingAdapterPosition, rowExpanded)
			updateExpansion(
				rowExpanded, holder.binding.rcvIndicator, holder.binding.tvTitle
			)
		}
		
		val context = holder.itemView.context
		binding.rcvIndicator.layoutManager = LinearLayoutManager(context)
		// A new nested adapter is built on every bind, so the inner list always reflects this
		// row's item.
		binding.rcvIndicator.adapter = IndicatorAdapter(
			items[position].indicators.takeUnless {
				// A null or empty indicator list becomes emptyList(), so IndicatorAdapter always
				// receives a non-null list.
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
