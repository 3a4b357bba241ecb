/*
 * Lists attitude remarks, binding each item_scoring_sikap row to an AttitudeViewModel through
 * TitleSubtitleBinding.
 */
package scoring3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TitleSubtitleBinding
import app.competency2.Assessment
import id.co.welretec.altenex.R

class SikapAdapter(var items: List<Assessment.SubjectScore.AttitudeRemark?>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list throws via !!; a null entry inside it still binds, with a view model whose
        // fields are null.
        return items?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SikapViewHolder
        val item = items?.get(position)
        // Bindings are flushed at once so a recycled row shows the new remark right away.
        holder.binding.setItem(AttitudeViewModel(item))
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_scoring_sikap, parent, false)
        val binding = TitleSubtitleBinding.bind(view)
        return SikapViewHolder(binding)
    }

    class SikapViewHolder(var binding: TitleSubtitleBinding) : RecyclerView.ViewHolder(binding.root)

}
