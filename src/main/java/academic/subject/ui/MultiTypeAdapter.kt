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
     * Every view type counts the same way; a null list throws NullPointerException here rather
     * than showing zero rows.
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
     * Casts are nullable, so a null list yields null for types 0 to 3 but throws for 4 and the
     * rest. An element of the wrong class throws ClassCastException.
     */
    override fun getItem(p0: Int): Any? {
        return when(viewType) {
            0 -> items?.get(p0) as ResponseCalenderAcademic.DataCalenderAcademic?
            1 -> items?.get(p0) as ResponseSubjectMapel.SubjectMapel?
            2 -> items?.get(p0) as OptionModel?
            3 -> items?.get(p0) as ResponseCostCenter.CostCenter?
            4 -> items!![p0] as CounselingStatusResponse.CounselingStatusData?
            else -> items!![p0] as ScheduleModels.ScheduleParticipant?
        }
    }

    /**
     * The id is the element's own key field; a null key throws, so every item needs one.
     */
    override fun getItemId(p0: Int): Long {
        return when(viewType) {
            0 -> (items!![p0] as ResponseCalenderAcademic.DataCalenderAcademic).id!!.toLong()
            1 -> (items!![p0] as ResponseSubjectMapel.SubjectMapel).ngCourseScheduleId!!.toLong()
            2 -> (items!![p0] as OptionModel).id!!.toLong()
            3 -> (items!![p0] as ResponseCostCenter.CostCenter).costCenterId!!.toLong()
            4 -> (items!![p0] as CounselingStatusResponse.CounselingStatusData).id!!.toLong()

            else -> (items!![p0] as ScheduleModels.ScheduleParticipant).participantId!!.toLong()
        }
    }

    /**
     * The closed spinner and the dropdown rows share one layout per type.
     */
    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        return getDropDownView(p0, p1, p2)
    }

    /**
     * The recycled view in p1 is ignored and a fresh row is inflated on each call, so no per-row
     * state carries over.
     */
    override fun getDropDownView(p0: Int, p1: View?, p2: ViewGroup?): View {
        when(viewType) {
            0 -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_calender_academic, p2,false)
                // The binding is cast to the class generated for this layout; a mismatched layout
                // throws, and a null binding fails at the root below.
                val binding = DataBindingUtil.bind<ItemTextBinding>(view)
                binding?.setModel(AcademicItemViewModel(getItem(p0) as ResponseCalenderAcademic.DataCalenderAcademic?))
                // Entries whose parent is 0 get the lighter color; rows are never reused, so other
                // rows need no reset.
                if ((getItem(p0) as ResponseCalenderAcademic.DataCalenderAcademic?)?.parent == 0) {
                    val view = binding?.labelView
                    view?.setTextColor(ContextColorHelper.getColor(view.context, R.color.very_light_pink_three))
                }
                return binding!!.root
            }
            1 -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_maple_lecture, p2,false)
                val binding =
                        DataBindingUtil.bind<CaptionBinding>(view)
                binding?.setViewModel(TeacherItemViewModel(getItem(p0) as ResponseSubjectMapel.SubjectMapel?))
                return binding!!.root
            }
            2 -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_options, p2,false)
                val binding = DataBindingUtil.bind<BaseItemBinding>(view)
                binding?.setModel(ClassItemViewModel(getItem(p0) as OptionModel?))
                return binding!!.root
            }
            3 -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_cost_center, p2,false)
                val binding = DataBindingUtil.bind<TextItemBinding2>(view)
                binding?.setItem(InboxItemViewModel(getItem(p0) as ResponseCostCenter.CostCenter?))
                binding?.executePendingBindings()

                return binding!!.root
            }
            4 -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_counseling_status, p2,false)
                val binding = DataBindingUtil.bind<CounselingStatusBinding>(view)
                binding?.setModel(CounselingSummaryViewModel(getItem(p0) as CounselingStatusResponse.CounselingStatusData))
                binding?.executePendingBindings()

                return binding!!.root
            }
            else -> {
                val view = LayoutInflater.from(p2?.context).inflate(R.layout.item_spinner_shift, p2,false)
                val binding = DataBindingUtil.bind<SpinnerShiftBinding>(view)
                binding?.setModel(ScheduleParticipantViewModel(getItem(p0) as ScheduleModels.ScheduleParticipant?))
                binding?.executePendingBindings()

                return binding!!.root
            }
        }


    }
    /**
     * Same as the primary constructor with the arguments swapped, e.g. (list, 2) builds an options
     * adapter.
     */
    constructor(items: List<*>?, viewType : Int) : this(viewType, items)
}
