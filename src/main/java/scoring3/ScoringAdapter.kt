/*
 * Shows assessments as rows of item_penilaian_final_sd, each with the assessment name and a nested
 * vertical list of its subject scores. Binding picks the nested adapter by level: MP_Middle and
 * MA_Middle use MapelReportAdapter, every other level MapelAdapter. Both branches otherwise set up
 * the same divider and a fresh LinearLayoutManager and adapter on each bind.
 */
package scoring3

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecyclerBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class ScoringAdapter constructor(var items: List<Assessment?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null items list throws NullPointerException from the !!.
        return items?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ScoringViewHolder
        var item = items?.get(position)
        // Flushing the binding at once keeps a recycled row from briefly showing the previous
        // assessment's name.
        holder.binding.item = ItemViewModel(item)
        holder.binding.executePendingBindings()
        // A null item or null level matches neither string, so it falls into the MapelAdapter
        // branch.
        if (items?.get(position)?.level != "MP_Middle" && items?.get(position)?.level != "MA_Middle"){
            Log.v("AdapterScoringPenilaian", "onBindViewHolder -> 1")
            // Rows are recycled, so a divider is added only when none exists; otherwise each
            // rebind would stack another.
            if (holder.binding.listView.itemDecorationCount == 0)
                holder.binding.listView.addItemDecoration(DividerItemDecoration(holder.itemView.context, LinearLayout.VERTICAL))

            val myManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            holder.binding.listView.layoutManager = myManager
            val airportAdapter = MapelAdapter(items?.get(position)?.subjectScores)
            holder.binding.listView.adapter = airportAdapter
        }else{
            Log.v("AdapterScoringPenilaian", "onBindViewHolder -> 0")
            if (holder.binding.listView.itemDecorationCount == 0)
                holder.binding.listView.addItemDecoration(DividerItemDecoration(holder.itemView.context, LinearLayout.VERTICAL))

            val myManager = LinearLayoutManager(holder.itemView.context, RecyclerView.VERTICAL, false)
            holder.binding.listView.layoutManager = myManager
            val airportAdapter = MapelReportAdapter(items?.get(position)?.subjectScores)
            holder.binding.listView.adapter = airportAdapter
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_penilaian_final_sd, parent, false)
        // bind returns null when the layout is not a data binding layout, and the !! turns that
        // into an immediate exception.
        val binding = androidx.databinding.DataBindingUtil.bind<RecyclerBinding>(view)!!
        return ScoringViewHolder(binding)
    }

    /**
     * Keeps the binding so onBindViewHolder reaches item and listView directly.
     */
    class ScoringViewHolder(var binding: RecyclerBinding) : RecyclerView.ViewHolder(binding.root)

}
