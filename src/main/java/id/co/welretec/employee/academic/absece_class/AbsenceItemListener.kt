/*
 * Receives taps from the day list adapter for an AbsenceClassActivity. Edit and delete both open
 * DetailAbsenceClassActivity with the tapped item's id under "key_id". Add only shows a yes/no
 * dialog whose action is an UnderDevelopmentListener.
 */
package id.co.welretec.employee.academic.absece_class

import app.absence.adapter.AbsenceDayAdapter
import android.content.Context
import android.content.Intent
import app.dialogs.AppDialogs
import api.response3.ResponseAbsenceClassList.AttendanceItem

class AbsenceItemListener(val activity: AbsenceClassActivity) : AbsenceDayAdapter.DayItemListener {
    override fun onAddClicked() {
        AppDialogs.showYesNoDialog(
            activity,
            "Apakah anda yakin ingin menghapus data ini ?",
            "Hapus",
            UnderDevelopmentListener(
                activity
            )
        )
    }

    override fun onEditClicked(item: AttendanceItem) {
        activity.startActivity(buildIntent(activity, item.id))
    }

    override fun onDeleteClicked(item: AttendanceItem) {
        activity.startActivity(buildIntent(activity, item.id))
    }

    /**
     * The id may be null when the item has none; it is passed to putExtra as it is.
     */
    private fun buildIntent(context: Context, id: Int?) : Intent {
        return Intent(context, DetailAbsenceClassActivity::class.java).apply {
            putExtra("key_id", id)
        }
    }
}
