package id.co.welretec.employee.academic.exschool

import android.content.Intent
import id.co.welretec.employee.academic.Teacher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** H6: the extracurriculars the academic tab opens (CEAE, key_dep_id = the employee's department). */
@RunWith(RobolectricTestRunner::class)
class ExschoolEmployeeActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun teacherOpensAnExtracurricularOfTheChosenCalendar() {
        Teacher.signIn()
        val list = Robolectric.buildActivity(ExschoolEmployeeActivity::class.java, Intent().putExtra("key_dep_id", 1)).setup().get()
        // The first academic calendar is chosen as the spinner fills; its extracurriculars are listed.
        assertTrue(Host.settle { (list.binding.rcvLocation.adapter?.itemCount ?: 0) == 1 })
        val row = Host.row(list.binding.rcvLocation, 0)
        assertTrue(Teacher.texts(row).contains("Pramuka (Kepanduan)"))
        row.performClick()
        val detail = Robolectric.buildActivity(DetailExschoolEmployeeActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertTrue(Host.settle { detail.binding.tvTitleToolbar.text.toString() == "Pramuka ( Kepanduan)" })
        assertEquals(1, detail.binding.rcvStudents.adapter!!.itemCount)
        assertTrue(Teacher.texts(Host.row(detail.binding.rcvPelatih, 0)).contains("Hendra Gunawan (198002142005)"))
        // The location list shows the place and its day, the companions list the employees.
        assertTrue(Teacher.texts(Host.row(detail.binding.rcvLocation, 0)).any { it.contains("(14:00 - 16:00)") })
        assertTrue(Teacher.texts(Host.row(detail.binding.rcvPendamping, 0)).contains("Dewi Lestari (198805122010)"))
    }

    @Test
    fun theCalendarsExtracurricularsComeBackAfterARecreate() {
        Teacher.signIn()
        val controller = Robolectric.buildActivity(ExschoolEmployeeActivity::class.java, Intent().putExtra("key_dep_id", 1)).setup()
        assertTrue(Host.settle { (controller.get().binding.rcvLocation.adapter?.itemCount ?: 0) == 1 })
        // rotation while the calendar picker is shown: the first calendar is chosen again and its extracurriculars load
        controller.recreate()
        val list = controller.get()
        assertTrue(Host.settle { (list.binding.rcvLocation.adapter?.itemCount ?: 0) == 1 })
        Host.tap(Host.row(list.binding.rcvLocation, 0))
        assertEquals(DetailExschoolEmployeeActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }
}
