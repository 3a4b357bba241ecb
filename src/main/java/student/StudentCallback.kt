package student

import android.content.Intent
import app.student.list.StudentListFragment
import id.co.welretec.students.StudentActivity
import id.co.welretec.students.add.AddStudentActivity

/**
 * The action of StudentActivity's student pages (their add-student label): opens the add-student
 * screen under the activity's request code, as its add menu item does.
 */
class StudentCallback(private val activity: StudentActivity) : StudentListFragment.OnActionListener {
    override fun onAction() {
        activity.startActivityForResult(Intent(activity, AddStudentActivity::class.java), StudentActivity.REQUEST_CODE_ADD_STUDENT)
    }
}
