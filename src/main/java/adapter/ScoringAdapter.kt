/*
 * Builds a QuadModel for each row from the attitude's name, gradeReport and description, bound
 * through TripleTextBinding. items is a var: assigning a new list does not redraw the rows until
 * the adapter is notified.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TripleTextBinding
import app.competency2.SikapSocial
import id.co.welretec.altenex.R
import quad.QuadModel

/** The social attitude scores: one row per attitude with its name, grade and description. */
class ScoringAdapter(var items: List<SikapSocial>?) : RecyclerView.Adapter<ScoringAdapter.ViewHolder>() {

    // A null list shows no rows.
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // get runs only when items is non-null, since the count is 0 otherwise; null fields bind
        // as empty.
        val item = items?.get(position)
        holder.binding.setItem(QuadModel().apply {
            first.set(item?.name)
            second.set(item?.gradeReport)
            third.set(item?.description)
        })
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TripleTextBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sikap_social, parent, false)))

    class ViewHolder(val binding: TripleTextBinding) : RecyclerView.ViewHolder(binding.root)
}
