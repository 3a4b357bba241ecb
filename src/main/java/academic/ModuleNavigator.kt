/*
 * Turns a click on a grid menu item into an activity launch, choosing the target by the item's
 * code. The ids it sends come from the preferences the fragment saved when a class and subject
 * were chosen, or from the user record in the fragment's view model. Because pref and viewModel
 * are lateinit on the fragment, clicks must come after its onCreateView. Codes that are not listed
 * open an under-development dialog.
 */
package academic

import android.content.Intent
import app.dialogs.AppDialogs
import app.menu.ResponseMasterMenus
import id.co.valderex.chat.ChatsActivity
import id.co.welretec.employee.academic.absece_class.AbsenceClassActivity
import id.co.welretec.employee.academic.agenda_class.AgendaClassActivity
import id.co.welretec.employee.academic.counseling_class.CounselingClassActivity
import id.co.welretec.employee.academic.exschool.ExschoolEmployeeActivity
import id.co.welretec.employee.academic.schedule_class.ScheduleClassActivity
import master.MasterMenuAdapter

class ModuleNavigator(private val fragment: AcademicEmployeeFragment) : MasterMenuAdapter.MenuListener {
    override fun onRefresh() {
        TODO("Not yet implemented")
    }

    override fun onMenuClick(menu: ResponseMasterMenus.DataMasterMenu?) {
        when (menu?.code) {
            "CEAA" -> {
                // The subject's course schedule id goes out as key_course_id and selectedClassId
                // as key_calender_id; either one is 0 if it was never saved.
                val classMapelId = fragment.pref.preferences.getInt(fragment.pref.classMapelIdSelectedKey, AcademicEmployeeFragment.EMPTY_ID)
                val classId = fragment.pref.preferences.getInt(fragment.pref.selectedClassIdKey, AcademicEmployeeFragment.EMPTY_ID)
                val intent = Intent(fragment.requireContext(), AbsenceClassActivity::class.java)
                intent.putExtra("key_course_id", classMapelId)
                intent.putExtra("key_calender_id", classId)
                fragment.startActivity(intent)
            }
            "CEAJAK" -> {
                // CEAJAK, CEAJK and CEAKK all send the saved course schedule id, under
                // key_course_id or key_id depending on the target activity.
                val classId = fragment.pref.preferences.getInt(fragment.pref.classMapelIdSelectedKey, AcademicEmployeeFragment.EMPTY_ID)
                val intent = Intent(fragment.requireContext(), ScheduleClassActivity::class.java)
                intent.putExtra("key_course_id", classId)
                fragment.startActivity(intent)
            }
            "CEAJK" -> {
                val classId = fragment.pref.preferences.getInt(fragment.pref.classMapelIdSelectedKey,AcademicEmployeeFragment.EMPTY_ID)
                val intent = Intent(fragment.requireContext(), AgendaClassActivity::class.java)
                intent.putExtra("key_id",classId)
                fragment.startActivity(intent)
            }
            "CEAKK" -> {
                val classId = fragment.pref.preferences.getInt(fragment.pref.classMapelIdSelectedKey,AcademicEmployeeFragment.EMPTY_ID)
                val intent = Intent(fragment.requireContext(), CounselingClassActivity::class.java)
                intent.putExtra("key_id",classId)
                fragment.startActivity(intent)
            }
            "CMMC" -> {
                val intent = Intent(fragment.requireContext(), ChatsActivity::class.java)
                // Sends the whole user record currently held in dataState, which is null if the
                // fetch has not finished.
                intent.putExtra("key_data_employee", fragment.viewModel.dataState.value)
                fragment.startActivity(intent)
            }
            "CEAE" -> {
                // This is null when dataState has no value yet or the record has no department.
                val deptId = fragment.viewModel.dataState.value?.departmentId
                val intent = Intent(fragment.requireContext(), ExschoolEmployeeActivity::class.java)
                intent.putExtra("key_dep_id", deptId)
                fragment.startActivity(intent)
            }
            else -> {
                // A null menu or a null code also lands here, since when(null) matches no listed
                // code.
                AppDialogs.showUnderDevelopmentDialog(fragment.requireContext())
            }
        }
    }
}
