/*
 * Shows a list of records of one kind in a list or spinner; viewType, fixed at construction,
 * decides which model class the untyped entries are cast to, which layout a row inflates and which
 * view model wraps the entry. getView hands off to getDropDownView, which reads entries through
 * getItem, so every row goes through the same kind switch. items can be reassigned, but assigning
 * it does not refresh the adapter view by itself.
 */
package academic.subject.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import attendance.model.ScheduleModels
import app.binding2.CaptionBinding
import app.binding2.BaseItemBinding
import app.binding2.CounselingStatusBinding
import app.binding2.ItemTextBinding
import app.binding2.SpinnerShiftBinding
import app.binding2.TextItemBinding2
import app.counseling.adapter.CounselingSummaryViewModel
import app.model.OptionModel
import app.model3.ResponseCalenderAcademic
import absence2.ResponseCostCenter
import absence2.ResponseSubjectMapel
import counseling.CounselingStatusResponse
import app.titles.InboxItemViewModel
import helper.ContextColorHelper
import app.attendance.viewmodel.ScheduleParticipantViewModel
import id.co.welretec.altenex.R

// viewType picks the item kind: 0 academic calendar, 1 subject lecture, 2 options,
// 3 cost center, 4 counseling status, anything else shift participant.
class MultiTypeAdapter(val viewType: Int, var items : List<*>?) : BaseAdapter() {
    /**
     * Every branch returns the same size, so viewType does not change the count; items must be
     * non-null by the time the adapter view asks for it.
     */
    override fun getCount(): Int {
        return when(viewType) {
            0 -> items!!.size
            1 -> items!!.size
            2 -> items!!.size
            3 -> items!!.size
            4 -> items!!.size
            else -> items!!.size
        }
    }

    /**
     * Kinds 0 to 3 read through a safe call, so a null list gives null; kinds 4 and above require
     * a non-null list. The nullable casts let a null entry through, while an entry of another
     * class fails the cast.
     */
    override fun getItem(position: Int): Any? {
        return when(viewType) {
            0 -> items?.get(position) as ResponseCalenderAcademic.DataCalenderAcademic?
            1 -> items?.get(position) as ResponseSubjectMapel.SubjectMapel?
            2 -> items?.get(position) as OptionModel?
            3 -> items?.get(position) as ResponseCostCenter.CostCenter?
            4 -> items!![position] as CounselingStatusResponse.CounselingStatusData?
            else -> items!![position] as ScheduleModels.ScheduleParticipant?
        }
    }

    /**
     * Each kind reads its own id field, which must be non-null, and widens it with toLong; for
     * example, with viewType 3 the row id is the entry's costCenterId.
     */
    override fun getItemId(position: Int): Long {
        return when(viewType) {
            0 -> (items!![position] as ResponseCalenderAcademic.DataCalenderAcademic).id!!.toLong()
            1 -> (items!![position] as ResponseSubjectMapel.SubjectMapel).ngCourseScheduleId!!.toLong()
            2 -> (items!![position] as OptionModel).id!!.toLong()
            3 -> (items!![position] as ResponseCostCenter.CostCenter).costCenterId!!.toLong()
            4 -> (items!![position] as CounselingStatusResponse.CounselingStatusData).id!!.toLong()

            else -> (items!![position] as ScheduleModels.ScheduleParticipant).participantId!!.toLong()
        }
    }

    /**
     * The closed spinner and the dropdown share one row builder, so the selected item looks
     * exactly like its row in the open list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getDropDownView(position, convertView, parent)
    }

    /**
     * The recycled view in convertView is ignored and a fresh row is inflated on each call, so no per-row
     * state carries over.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Each branch inflates against parent without attaching, so the row gets the parent's
        // layout params but is only returned, and binds it with the binding class generated for
        // that layout.
        when(viewType) {
            0 -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_calender_academic, parent,false)
                val binding = DataBindingUtil.bind<ItemTextBinding>(view)
                binding?.setModel(AcademicItemViewModel(getItem(position) as ResponseCalenderAcademic.DataCalenderAcademic?))
                // Only entries whose parent field equals 0 get their label recolored; a null entry
                // gives null here, which is not 0, so it keeps the layout's color.
                if ((getItem(position) as ResponseCalenderAcademic.DataCalenderAcademic?)?.parent == 0) {
                    // This view shadows the inflated row and refers to the bound label only.
                    val view = binding?.labelView
                    view?.setTextColor(ContextColorHelper.getColor(view.context, R.color.very_light_pink_three))
                }
                return binding!!.root
            }
            1 -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_maple_lecture, parent,false)
                val binding =
                        DataBindingUtil.bind<CaptionBinding>(view)
                binding?.setViewModel(TeacherItemViewModel(getItem(position) as ResponseSubjectMapel.SubjectMapel?))
                return binding!!.root
            }
            2 -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_options, parent,false)
                val binding = DataBindingUtil.bind<BaseItemBinding>(view)
                binding?.setModel(ClassItemViewModel(getItem(position) as OptionModel?))
                return binding!!.root
            }
            3 -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_cost_center, parent,false)
                val binding = DataBindingUtil.bind<TextItemBinding2>(view)
                binding?.setItem(InboxItemViewModel(getItem(position) as ResponseCostCenter.CostCenter?))
                // Forcing the binding here fills the row before it is returned instead of on the
                // next frame; kinds 0 to 2 do not force it.
                binding?.executePendingBindings()

                return binding!!.root
            }
            4 -> {
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_counseling_status, parent,false)
                val binding = DataBindingUtil.bind<CounselingStatusBinding>(view)
                // This kind casts to a non-null type, so a null entry is not accepted, unlike the
                // other kinds.
                binding?.setModel(CounselingSummaryViewModel(getItem(position) as CounselingStatusResponse.CounselingStatusData))
                binding?.executePendingBindings()

                return binding!!.root
            }
            else -> {
                // Any viewType outside 0 to 4, negative ones included, falls here and shows shift
                // participants.
                val view = LayoutInflater.from(parent?.context).inflate(R.layout.item_spinner_shift, parent,false)
                val binding = DataBindingUtil.bind<SpinnerShiftBinding>(view)
                binding?.setModel(ScheduleParticipantViewModel(getItem(position) as ScheduleModels.ScheduleParticipant?))
                binding?.executePendingBindings()

                return binding!!.root
            }
        }


    }
    /**
     * Lets callers pass the list first; MultiTypeAdapter(list, 3) builds the same adapter as
     * MultiTypeAdapter(3, list).
     */
    constructor(items: List<*>?, viewType : Int) : this(viewType, items)
}
