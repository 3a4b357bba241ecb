/*
 * Handles a tapped row: it stores the student's id, code and name in preferences (0 or empty text
 * when they are null), notifies the dialog's listener, then dismisses the dialog.
 */
package app.feature.sheet

import app.model.item.Student

/**
 * Mengalihkan interaksi di [StudentAdapter] ke [fragment]
 */
class StudentSelectionHandler (
    val fragment: ChangeStudentDialog
) : StudentAdapter.StudentSelectedListener {
    override fun onSelected(student: Student?, position: Int?) {
        fragment.pref.setStudentIdSelected(student?.id ?: 0)
        fragment.pref.setStudentCodeSelected(student?.code ?: "")
        fragment.pref.setStudentNameSelected(student?.name ?: "")
        fragment.listener?.onStudentChanged(student, position)
        fragment.dialog?.dismiss()
    }
}
