/*
 * Shows lecture entries in a RecyclerView. Each row inflates its layout and binds a
 * LectureItemViewModel built from one LectureData. Taps on a row go to the optional
 * LectureClickListener. Both items and listener are public vars, read again at bind time and at
 * click time.
 */
package academic.lecture.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemDetailBinding2
import data.lecture.LectureResponse
import id.co.welretec.altenex.R

class LectureAdapter(
    var items: List<LectureResponse.LectureData>?,
    var listener: LectureClickListener?
) : RecyclerView.Adapter<LectureAdapter.LectureViewHolder>() {

    interface LectureClickListener {
        fun onLectureSelected(item: LectureResponse.LectureData)
    }

    class LectureViewHolder(
        val binding: ItemDetailBinding2
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items?.size!!
    }

    override fun onBindViewHolder(holder: LectureViewHolder, position: Int) {
        val item = items?.get(position)
        // When items is null, the view model is built from a null record and its fields stay null.
        holder.binding.setDetail(LectureItemViewModel(item))
        // Applies the binding now rather than on the next frame, so the row shows the new values
        // before it is laid out.
        holder.binding.executePendingBindings()
        holder.binding.contentLayout.setBackgroundResource(
            R.drawable.bg_rounded_outer_primary
        )
        // On a tap, the record is looked up again using the position captured at bind time.
        // Nothing happens when items or listener is null.
        holder.itemView.setOnClickListener {
            items?.get(position)?.let { listener?.onLectureSelected(it) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LectureViewHolder {
        // Inflates with the parent for layout params but leaves it unattached, since RecyclerView
        // attaches the row itself.
        return LectureViewHolder(
            ItemDetailBinding2.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_lecutre_by_student,
                    parent, false
                )
            )
        )
    }
}
