/*
 * Wraps one counseling class record as observable fields for a data-bound list row, copying most
 * values as they are.
 */
package app.counseling.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import app.util.DateUtils
import counseling.CounselingClassResponse

class CounselingClassViewModel(data: CounselingClassResponse.CounselingClassData) : BaseObservable() {
    @Bindable
    val title = ObservableField(data.ngStudentName)

    @Bindable
    val subtitle = ObservableField(data.lectureDate?.let {
        if (it.isEmpty()) {
            "-"
        } else {
            DateUtils.formatDateWithDay(it)
        }
    } ?: "-")

    @Bindable
    val counselorName = ObservableField(data.guidanceStatus)

    @Bindable
    val time = ObservableField(data.guidanceDetail)

    @Bindable
    val status = ObservableField(data.statusPenanganan)
}
