/*
 * Shows one row per student with a photo, a name and four status chips plus a switch, and reports
 * status changes through StudentItemListener. Four SparseBooleanArrays keyed by adapter position
 * hold each row's chip flags. On every bind they are cleared, then set from the item's status
 * code, and the chips are checked from them. Chip and switch toggles rewrite the flags and call
 * onStatusChanged with a status code from 1 to 4. Students with status 3 are locked: their chips
 * snap back instead of reporting. items must be non-null from construction on.
 */
package app.absence.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.response3.ResponseAbsenceStudentList.AbsenceStudent
import app.binding2.BaseAttendanceBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import id.co.welretec.altenex.R

class StudentAbsenceAdapter(
    var items: List<AbsenceStudent>?,
    var listener: StudentItemListener? = null // Listener untuk klik item
) : RecyclerView.Adapter<StudentAbsenceAdapter.StudentViewHolder>() {

    /**
     * The first argument of onStatusChanged carries a status code from 1 to 4, not a row position.
     */
    interface StudentItemListener {
        fun onSearchChanged(query: String)
        fun onStatusChanged(position: Int, status: AbsenceStudent)
    }

    // SparseBooleanArrays to track the chip states
    val sickStates = SparseBooleanArray()
    val permitStates = SparseBooleanArray()
    val absentStates = SparseBooleanArray()
    val presentStates = SparseBooleanArray()

    /**
     * This is a copy of items taken at construction. Row count and binding come from items, but
     * the switch reads its student from here.
     */
    var filteredItems: List<AbsenceStudent> = emptyList()

    init {
        // A null items list throws here, at construction.
        filteredItems = items!!
    }


    class StudentViewHolder(val binding: BaseAttendanceBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The count comes from items, so filteredItems must be at least this long for the index read
     * in onBindViewHolder.
     */
    override fun getItemCount(): Int = items?.size!!

    override fun onBindViewHolder(holder: StudentViewHolder, position: Int) {
        val item = items?.get(position)
        val photo = item?.photo
        val imgView = holder.binding.imgStudent
        val loader = imgView.context.imageLoader
        // Coil loads the photo into the circle-cropped view. The placeholder drawable covers both
        // the load and a failed or null photo.
        val request = ImageRequest.Builder(imgView.context)
            .data(photo)
            .target(imgView)
            .placeholder(R.drawable.ic_user_small_placeholder)
            .error(R.drawable.ic_user_small_placeholder)
            .transformations(CircleCropTransformation())
            .memoryCachePolicy(coil.request.CachePolicy.ENABLED)  // Aktifkan caching
            .crossfade(100)
            .crossfade(500)
            .build()
        loader.enqueue(request)

        holder.binding.apply {
            imgStudent.setOnClickListener {
                // Tapping the photo passes the item's photo string to onSearchChanged. Nothing is
                // sent when the photo is null.
                item?.photo?.let { listener?.onSearchChanged(it) }
            }
        }
        // This indexes by bindingAdapterPosition, while item above uses the position argument.
        val student = filteredItems[holder.bindingAdapterPosition]
        holder.binding.apply {
            setModel(StudentNameViewModel(item))
            executePendingBindings()
            // Listeners are removed before isChecked is assigned below. Otherwise, restoring a
            // recycled chip would fire the previous row's listener and report a status change for
            // the wrong student.
            cpPresent.setOnCheckedChangeListener(null)

            cpAlfa.setOnCheckedChangeListener(null)

            cpSick.setOnCheckedChangeListener(null)

            cpPermit.setOnCheckedChangeListener(null)

            // All four flags for this position are reset, then rebuilt from item.status. A change
            // made by a chip therefore lasts only until the row is bound again.
            presentStates.put(holder.bindingAdapterPosition, false)
            sickStates.put(holder.bindingAdapterPosition, false)
            permitStates.put(holder.bindingAdapterPosition, false)
            absentStates.put(holder.bindingAdapterPosition, false)

            // The !! throws when the item is null. isHadir is captured by the chip listeners below
            // and locks the row.
            val isHadir = item?.let { it.status == 3 }!!
            if (isHadir) {
                presentStates.put(holder.bindingAdapterPosition, true)
            } else {
                // Statuses 1, 4 and 2 each mark one array. Any other value marks none; all arrays
                // were cleared for this position above.
                when {
                    item?.status == 1 -> {
                        sickStates.put(holder.bindingAdapterPosition, true)
                    }
                    item?.status == 4 -> {
                        permitStates.put(holder.bindingAdapterPosition, true)
                    }
                    item?.status == 2 -> {
                        absentStates.put(holder.bindingAdapterPosition, true)
                    }
                }
            }

            // The switch doesn't check isHadir, and bind doesn't restore its checked state. It
            // always reports code 1 and sets the sick flag to the switch state.
            statusSwitch.apply {
                setOnCheckedChangeListener { _, isChecked ->
                    absentStates.put(holder.bindingAdapterPosition, false)
                    sickStates.put(holder.bindingAdapterPosition, isChecked)
                    permitStates.put(holder.bindingAdapterPosition, false)
                    // This switch reports 1 with the student from filteredItems; each chip reports
                    // the status it shows checked (see above) with the item from items.
                    listener?.onStatusChanged(1, student)
                }
            }

            cpPresent.apply {
                // cpPresent mirrors sickStates and reports code 1. For example, an item with
                // status 1 sets sickStates true at bind, so this chip shows as checked.
                isChecked = sickStates.get(holder.bindingAdapterPosition)
                setOnCheckedChangeListener { _, isChecked ->
                    if(!isHadir){
                        absentStates.put(holder.bindingAdapterPosition, false)
                        sickStates.put(holder.bindingAdapterPosition, isChecked)
                        permitStates.put(holder.bindingAdapterPosition, false)
                        listener?.onStatusChanged(1, item!!)
                    }else{
                        // For a status-3 row, any toggle re-checks the chip and sends nothing.
                        this.isChecked = true
                    }
                }
                // Text color is chosen once per bind from the state just assigned, white when
                // checked. A later toggle leaves the color until the next bind.
                if (cpPresent.isChecked){
                    cpPresent.setTextColor(ColorStateList.valueOf(Color.WHITE))
                }else{
                    cpPresent.setTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }

            cpAlfa.apply {
                // cpAlfa mirrors absentStates and reports code 2 (status 2 at bind checks it).
                isChecked = absentStates.get(holder.bindingAdapterPosition)
                setOnCheckedChangeListener { _, isChecked ->
                    if(!isHadir) {
                        absentStates.put(holder.bindingAdapterPosition, isChecked)
                        sickStates.put(holder.bindingAdapterPosition, false)
                        permitStates.put(holder.bindingAdapterPosition, false)
                        listener?.onStatusChanged(2, item!!)
                    }else{
                        this.isChecked = true
                    }
                }
                if (cpAlfa.isChecked){
                    cpAlfa.setTextColor(ColorStateList.valueOf(Color.WHITE))
                }else{
                    cpAlfa.setTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }

            cpSick.apply {
                // cpSick mirrors presentStates and reports code 3. A status-3 item checks it at
                // bind, but a later toggle on that row forces it unchecked.
                isChecked = presentStates.get(holder.bindingAdapterPosition)
                setOnCheckedChangeListener { _, isChecked ->
                    if(!isHadir) {
                        absentStates.put(holder.bindingAdapterPosition, false)
                        sickStates.put(holder.bindingAdapterPosition, false)
                        presentStates.put(holder.bindingAdapterPosition, isChecked)
                        permitStates.put(holder.bindingAdapterPosition, false)
                        listener?.onStatusChanged(3, item!!)
                    }else{
                        this.isChecked = false
                    }
                }
                if (cpSick.isChecked){
                    cpSick.setTextColor(ColorStateList.valueOf(Color.WHITE))
                }else{
                    cpSick.setTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }

            cpPermit.apply {
                // cpPermit mirrors permitStates and reports code 4. On a status-3 row it is forced
                // unchecked.
                isChecked = permitStates.get(holder.bindingAdapterPosition)
                setOnCheckedChangeListener { _, isChecked ->
                    if(!isHadir) {
                        absentStates.put(holder.bindingAdapterPosition, false)
                        sickStates.put(holder.bindingAdapterPosition, false)
                        permitStates.put(holder.bindingAdapterPosition, isChecked)
                        listener?.onStatusChanged(4, item!!)
                    }else{
                        this.isChecked = false
                    }
                }
                if (cpPermit.isChecked){
                    cpPermit.setTextColor(ColorStateList.valueOf(Color.WHITE))
                }else{
                    cpPermit.setTextColor(ColorStateList.valueOf(Color.BLACK))
                }
            }
        }

    }

    /**
     * The row layout is inflated unattached and wrapped by BaseAttendanceBinding.bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StudentViewHolder {
        val binding = BaseAttendanceBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_absence_student, parent, false)
        )
        return StudentViewHolder(binding)
    }

}
