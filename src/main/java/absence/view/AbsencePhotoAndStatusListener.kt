/*
 * Handles taps on rows of the student absence list. A photo tap opens a borderless dialog that
 * shows the picture from the given URL. A status tap asks for confirmation and gives the row's
 * student record, its position and this listener's class item to AbsenceStatusChangeListener,
 * which acts on the answer.
 */
package absence.view

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.ImageView
import api.response3.ResponseAbsenceClassList.AttendanceItem
import api.response3.ResponseAbsenceStudentList
import app.dialogs.AppDialogs
import app.ui.util.AppUtils
import app.absence.adapter.StudentAbsenceAdapter
import id.co.welretec.employee.academic.absece_class.DetailAbsenceClassActivity
import id.co.welretec.altenex.R

class AbsencePhotoAndStatusListener(val activity: DetailAbsenceClassActivity,
                                    val student: AttendanceItem?) :
    StudentAbsenceAdapter.StudentItemListener {

    override fun onSearchChanged(picUrl: String) {

        val photoDialog = AlertDialog.Builder(activity)

        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo_full,null)
        photoDialog.setView(view)

        val dialog = photoDialog.create()
        // Removing the title and making the background transparent leaves only the inflated photo
        // layout visible, without the default dialog frame.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val imageView = view.findViewById<ImageView>(R.id.img)

        AppUtils.loadImageUrl(imageView,picUrl,3)

        dialog.show()
    }

    override fun onStatusChanged(position: Int, detail: ResponseAbsenceStudentList.AbsenceStudent) {
        // The prompt and button texts are in Indonesian and are used as written; the student name
        // comes from the tapped record.
        AppDialogs.showConfirmDialog(activity, "Ubah setatus absensi siswa \n ${detail.ngStudentName} ?"
                ,"Ubah", AbsenceStatusChangeListener(detail, position, activity, student))
    }
}
