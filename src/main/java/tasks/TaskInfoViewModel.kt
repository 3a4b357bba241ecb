/*
 * Turns one DataTaskInfo into bound fields: hasDetail is true when taskUrl is present, title and
 * subtitle both show subjectName, and deadlineText appends the formatted deadline to a fixed
 * prefix.
 */
package tasks

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseTaskInfo
import app.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar

class TaskInfoViewModel(data : ResponseTaskInfo.DataTaskInfo) : BaseObservable() {
    @JvmField var hasDetail = ObservableField<Boolean>(data.taskUrl != null)
    @JvmField var title = ObservableField<String>(data.subjectName)
    @JvmField var subtitle = ObservableField<String>(data.subjectName)
    @JvmField var link = ObservableField<String>(data.lectureDate)
    @JvmField var deadlineText = ObservableField<String>("Batas akhir pengumpulan ${formatDeadline(data.deadline)}")
    @JvmField var url = ObservableField<String>(data.detail)

    private fun formatDeadline(deadline: String?): String {
        // A null or empty deadline shows as "-"; any other value must match the parse pattern
        // below, or parse throws ParseException.
        if (deadline.isNullOrEmpty()) return "-"
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateUtils.DEFAULT_LOCALE)
        // This keeps the weekday, day, abbreviated month and year and drops the time of day, with
        // names taken from DateUtils.DEFAULT_LOCALE.
        val formatter = SimpleDateFormat("EEE, d MMM yyyy", DateUtils.DEFAULT_LOCALE)
        val date = format.parse(deadline)

        val c = Calendar.getInstance(DateUtils.DEFAULT_LOCALE).apply { timeInMillis = date!!.time }
        return formatter.format(c.time)
    }
}
