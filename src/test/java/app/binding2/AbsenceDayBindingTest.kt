/*
 * Checks that two generated attendance bindings write their view models into the inflated item
 * layouts. Each binding is built directly over an inflated view, as the commons mapper would. It
 * is given a view model and flushed with executePendingBindings so the views show it before the
 * asserts. The day row's note view follows whether the item has a note, and the status row shows a
 * string resource title with its count.
 */
package app.binding2

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import api.response3.ResponseAbsenceClassList.AttendanceItem
import app.absence.adapter.StatusViewModel
import app.absence.adapter.StudentViewModel
import app.util.DateUtils
import attendance.model.AttendanceStatus
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** H2: a class attendance day row shows its date, a note mark when the day has a note, and its status counts. */
@RunWith(RobolectricTestRunner::class)
class AbsenceDayBindingTest {
    /**
     * The app theme wrapper lets the layouts resolve their theme attributes when inflated.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun aDayShowsItsDateAndMarksANoteOnlyWhenThereIsOne() {
        // what the commons mapper does for layout/item_absence_day_employee_0
        val binding = ItemAbsenceDayEmployeeBinding(null, inflater.inflate(R.layout.item_absence_day_employee, null))
        binding.setViewModel(StudentViewModel(AttendanceItem(id = 1, sessionDate = "2024-10-01", note = "Ujian")))
        binding.executePendingBindings()
        assertEquals(DateUtils.formatDateWithDay("2024-10-01"), binding.captionView.text.toString())
        assertEquals(View.VISIBLE, binding.noteView.visibility)

        // A second item without a note, bound to the same binding, checks that the note view hides
        // again instead of staying visible from the first bind.
        binding.setViewModel(StudentViewModel(AttendanceItem(id = 2, sessionDate = "2024-10-02")))
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.noteView.visibility)
    }

    @Test
    fun aStatusShowsItsTitleAndCount() {
        val binding = ItemAbseceDayEmployeeStatusBinding(null, inflater.inflate(R.layout.item_absece_day_employee_status, null))
        binding.setViewModel(StatusViewModel(AttendanceStatus(1, R.string.title_present, 2)))
        binding.executePendingBindings()
        assertEquals("Hadir", binding.titleView.text.toString())
        assertEquals("2", binding.valueView.text.toString())
    }
}
