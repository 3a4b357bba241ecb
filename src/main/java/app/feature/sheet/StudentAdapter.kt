/*
 * Lists DataRelation entries and shows each student's photo, name and email on a card. A tap hands
 * the student to the listener, which here is a StudentSelectionHandler. On every bind, the card
 * gets a highlighted background when the student's id matches the "student_id_selected" value read
 * from SharedPreferences.
 */
package app.feature.sheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import app.model.item.ResponseRelationStudent.DataRelation
import app.model.item.Student
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R

class StudentAdapter(var students: List<DataRelation>?, listener: StudentSelectionHandler?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: StudentSelectedListener? = listener

    override fun getItemCount(): Int = students?.size!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_student_regular, parent, false)

        return StudentViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StudentViewHolder
        val context = holder.view.context
        // The file name is AppPreferences' canonical class name plus ".pref", and it is read again
        // on every bind.
        val sharedPreferences = context.getSharedPreferences(
            AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE
        )
        students?.get(position)?.let {
            val imageView = holder.view.findViewById<ImageView>(R.id.img_profile)
            AppUtils.loadImageUrl(imageView, it.student?.photoUrl, 2)
            holder.view.findViewById<TextView>(R.id.tv_name).text = it.student?.name
            holder.view.findViewById<TextView>(R.id.tv_email).text = it.student?.email
        }
        holder.itemView.setOnClickListener {
            // The student comes from the position captured at bind time, but the reported position
            // is read from the holder when the tap happens.
            listener?.onSelected(students?.get(position)?.student, holder.adapterPosition)
        }

        // With nothing stored, the lookup yields 0, so only a student whose id is 0 matches; a
        // null student id never equals the Int.
        if (students?.get(position)?.student?.id == sharedPreferences.getInt("student_id_selected", 0)) {
            holder.itemView.findViewById<MaterialCardView>(R.id.cv_root).background =
                holder.itemView.findViewById<MaterialCardView>(R.id.cv_root).context.resources
                    .getDrawable(R.drawable.bg_rounded_outer_primary, null)
        } else {
            // Holders are recycled, so the saved background is put back here; otherwise a
            // highlight would remain on a reused card.
            holder.itemView.findViewById<MaterialCardView>(R.id.cv_root).background =
                holder.defaultBackground
        }
    }

    class StudentViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Captured when the holder is created, before any bind can apply the highlight drawable.
         */
        val defaultBackground = view.findViewById<MaterialCardView>(R.id.cv_root).background
    }

    interface StudentSelectedListener {
        fun onSelected(student: Student?, position: Int?)
    }
}
