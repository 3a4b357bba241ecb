/*
 * Turns one overtime record into display strings for a row layout. Each field uses "-" when its
 * source text is null or empty, and all fields stay null when no record is given. endDate holds
 * the formatted overtimeStart time, and overtimeType holds the formatted overtimeEnd time.
 */
package overtime

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import absence2.ResponseOvertimes.DataOvertime
import app.util.DateUtils

/**
 * - Observable fields startDate, endDate, overtimeType, description, reason
 * - Populated from ResponseOvertimes.DataOvertime using DateUtils.formatMonthYear/formatTime
 * - Empty/null fallbacks use "-"
 * - description only set when proposePeriod not empty, otherwise "-"
 * - reason derived from item.type
 */
class OvertimeItemViewModel(overtime: DataOvertime?) : BaseObservable() {
    val startDate = ObservableField<String?>()
    val endDate = ObservableField<String?>()
    val overtimeType = ObservableField<String?>()
    val description = ObservableField<String?>()
    val reason = ObservableField<String?>()

    init {
        startDate.set(
            if (overtime != null) {
                // For example, a null or "" proposePeriod gives "-"; any other value goes to
                // formatMonthYear.
                if (overtime.proposePeriod.isNullOrEmpty()) {
                    "-"
                } else {
                    DateUtils.formatMonthYear(overtime.proposePeriod)
                }
            } else null
        )

        endDate.set(
            if (overtime != null) {
                if (overtime.overtimeStart.isNullOrEmpty()) {
                    "-"
                } else {
                    DateUtils.formatTime(overtime.overtimeStart)
                }
            } else null
        )

        overtimeType.set(
            if (overtime != null) {
                if (overtime.overtimeEnd.isNullOrEmpty()) {
                    "-"
                } else {
                    DateUtils.formatTime(overtime.overtimeEnd)
                }
            } else null
        )

        description.set(
            if (overtime != null) {
                if (overtime.proposePeriod.isNullOrEmpty()) {
                    "-"
                } else {
                    // overtimeLength is used as given, without formatting.
                    overtime.overtimeLength
                }
            } else null
        )

        // There is no "-" fallback here: a null or empty type stays as is.
        reason.set(
            overtime?.type
        )
    }
}
