/*
 * Turns one timetable entry into observable text fields, each computed once; "-" marks a missing
 * tutor list, subject or day.
 */
package app.schedule

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseTimetable
import java.text.SimpleDateFormat
import java.util.Calendar
import app.util.DateUtils

class TimetableItemViewModel(item: ResponseTimetable.DataTimetable?) : BaseObservable() {
    /**
     * String concatenation prints missing parts as "null", so a null item gives "null - null"
     * rather than null.
     */
    @JvmField var subject = ObservableField(item?.startSession + " - " + item?.endSession)
    @JvmField var time = ObservableField(item?.endSession)
    @JvmField var day = ObservableField(item?.startSession)
    @JvmField var  room = ObservableField(
            if (item != null) {
                if (item.tutor != null) {
                    // List.toString() joins the tutor names, so two tutors give "[A, B]" and an
                    // unnamed one shows as null inside the brackets.
                    val mutableList: MutableList<String?> = mutableListOf()
                    item.tutor!!.forEach {
                       mutableList.add(it?.name)
                    }
                    mutableList.toString()
                } else "-"
            } else null
    )
    @JvmField var teacher = ObservableField(
            if (item != null) {
                if (item.ngSubject != null) {
                    item.ngSubject?.name
                } else "-"
            } else null
    )
    var status = ObservableField(item?.detailActivity)
    var title = ObservableField(
            if (item != null) {
                // day must be non-null and numeric, else !! or toInt() throws. It sets
                // Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday), so "2" formats with pattern E
                // as Monday's short name.
                if (item.day?.isEmpty()!!) "-" else {
                    val locale = DateUtils.DEFAULT_LOCALE
                    val dayId = item.day!!.toInt()
                    val dateFormat: SimpleDateFormat = SimpleDateFormat("E", locale)
                    val calendar = Calendar.getInstance(locale)
                    calendar[Calendar.DAY_OF_WEEK] = dayId
                    dateFormat.format(calendar.timeInMillis)
                }
            } else null
    )

}
