/*
 * Responds to the student-change sheet. A new student triggers a detail load by id, and
 * studentDetail is set at once to the passed student so the screen updates before the load
 * returns. Dismissing the sheet opens the add-student screen on MainActivity.
 */
package mainmenu

import app.feature.sheet.ChangeStudentDialog
import app.model.item.Student
import id.co.welretec.ui.main.MainActivity

class ViewModelCallbackListener(fragment: BmsParentFragment) : ChangeStudentDialog.ChangeStudentListener {
    val fragment: BmsParentFragment = fragment
    override fun onStudentChanged(student: Student?, index: Int?) {
        val vm = fragment!!.vm
        vm!!.loadStudentDetail(student?.id)
        vm.studentDetail.setValue(student)
    }

    override fun onDismiss() {
        val activity = fragment!!.getActivity() as MainActivity?
        activity!!.openAddStudent()
    }
}
