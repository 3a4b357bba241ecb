/*
 * Handles a lecture tap in the dialog's list by first dismissing the dialog and then forwarding
 * the lecture to its listener, if one is set.
 */
package app.header

import academic.lecture.ui.LectureAdapter
import data.lecture.LectureResponse.LectureData

class LectureDialogCallback(private val listDialog: LectureListDialog) : LectureAdapter.LectureClickListener {

    override fun onLectureSelected(data: LectureData) {
        listDialog.dialog?.dismiss()
        listDialog.listener?.onLectureSelected(data)
    }
}
