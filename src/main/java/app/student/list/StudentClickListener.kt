package app.student.list

import android.view.View
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R
import id.co.welretec.students.StudentActivity

class StudentClickListener(val fragment: StudentListFragment, val action: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        /**
         * Action
         * 0 -> notify the fragment's listener
         * else -> confirm deleting the student, unless its id is 0
         * */
        when(action){
            0 -> {
                fragment?.listener?.onAction()
            }
            else -> {
                // Passes when studentId is set to any value but 0. A null id or an id of 0 skips the
                // dialog.
                if (fragment?.studentId != null && fragment?.studentId != 0) {
                    // The host activity must be a StudentActivity, or the cast throws.
                    val activity = fragment.activity as StudentActivity
                    // The id is captured at click time and used when the delete is confirmed.
                    val studentId = fragment.studentId
                    AppDialogs.showConfirmDialog(
                        activity,
                        activity.resources.getString(R.string.note_delete_student),
                        activity.resources.getString(R.string.hapus),
                        object : AppDialogs.ConfirmListener {
                            override fun onConfirm() {
                                activity.viewModel.deleteStudent(studentId)
                            }
                            override fun onCancel() {}
                        }
                    )
                }
            }
        }
    }
}
