package id.co.welretec.employee.academic.absece_class

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import com.google.android.material.chip.Chip
import id.co.welretec.altenex.R
import id.co.welretec.employee.academic.Teacher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Host

/** H2: the class attendance the academic tab opens (CEAA, the chosen course schedule and calendar). */
@RunWith(RobolectricTestRunner::class)
class AbsenceClassActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun teacherPicksAMonthAndOpensADaysAttendance() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(AbsenceClassActivity::class.java,
            Intent().putExtra("key_course_id", 1).putExtra("key_calender_id", 7)).setup().get()
        // This month has no attendance taken; October 2024 has one day.
        assertTrue(Host.settle { list.viewModel.emptyState.get() == true })
        shadowOf(list).clickMenuItem(R.id.nav_date)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, 9, 1)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Host.settle { (list.binding.rcvAbsence.adapter?.itemCount ?: 0) == 1 })
        assertTrue(list.binding.tvTitle.text.endsWith("2024"))
        // The day's counts are those of its students' marks: Budi present, Agus not yet marked.
        assertTrue(Host.settle { list.binding.rcvAbsence.childCount == 1 })
        val counts = Host.texts(list.binding.rcvAbsence.getChildAt(0)).windowed(2)
        assertTrue(counts.containsAll(listOf(listOf("Total Siswa", "2"), listOf("Hadir", "1"), listOf("Tidak Hadir", "1"), listOf("Alfa", "0"))))
        list.binding.rcvAbsence.getChildAt(0).performClick()
        // The day's students, each with status chips; Budi is marked on the first chip.
        val day = Robolectric.buildActivity(DetailAbsenceClassActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val students = day.binding.rcvStudents
        assertTrue(Host.settle { students.adapter?.itemCount == 2 && students.childCount > 0 })
        assertTrue(students.getChildAt(0).findViewById<Chip>(R.id.cp_present).isChecked)
        // Another chip changes his status once the teacher confirms; the day is read again with the chip tapped.
        val budi = students.getChildAt(0)
        budi.findViewById<Chip>(R.id.cp_alfa).performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertTrue(Host.settle { students.getChildAt(0)?.let { it !== budi && it.findViewById<Chip>(R.id.cp_alfa).isChecked } == true })
        assertTrue(!students.getChildAt(0).findViewById<Chip>(R.id.cp_present).isChecked)
    }
}
