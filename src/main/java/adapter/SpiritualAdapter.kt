/*
 * Builds a TitleModel for each row, with gradeReport as the title and description as the subtitle;
 * the attitude's name is not shown. items is a var, so a new list needs a notify before it
 * appears.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TwoLabelBinding2
import app.competency2.SikapSpiritual
import app.title.TitleModel
import id.co.welretec.altenex.R

/** The spiritual attitude scores: one row per attitude with its grade and description. */
class SpiritualAdapter(var items: List<SikapSpiritual>?) : RecyclerView.Adapter<SpiritualAdapter.ViewHolder>() {

    // A null list shows no rows.
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)
        // A null item or null fields bind as empty text.
        holder.binding.setTwoLabelItem(TitleModel().apply {
            title.set(item?.gradeReport)
            subtitle.set(item?.description)
        })
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(TwoLabelBinding2.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_sikap_spiritual, parent, false)))

    class ViewHolder(val binding: TwoLabelBinding2) : RecyclerView.ViewHolder(binding.root)
}
