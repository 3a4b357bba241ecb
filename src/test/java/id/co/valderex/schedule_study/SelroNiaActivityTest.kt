/*
 * Tests the study schedule screens opened by the CMSCH tile: SelroNiaActivity for a student and
 * SelroNiaPreSchoolActivity for a parent's preschool child. For the student, the picker must
 * select the term with id 7, and the day strip's first cell must load Monday's lessons with
 * academicYear 1. For the parent, a preschool session inserted for today must appear once the
 * child's page is chosen. The third test recreates the activity during the picker and checks that
 * the term and the day strip are set again. The loading flag on the view model marks when a load
 * has finished.
 */
package id.co.valderex.schedule_study

import app.student.list.StudentListFragment
import app.student.list.tapAcademicMenu
import app.student.list.tile
import app.util.DateUtils
import com.google.gson.JsonObject
import id.co.valderex.Homes
import id.co.welretec.altenex.R
import id.co.welretec.students.StudentActivity
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** E5/E6 and E21's calendar picker: the study schedule opened by CMSCH from a student's academic menu. */
@RunWith(RobolectricTestRunner::class)
class SelroNiaActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theStudentPicksADayAndSeesItsLessons() {
        Homes.signIn("budi", "student123")
        val screen = Homes.opened(tapAcademicMenu("CMSCH"), SelroNiaActivity::class.java)
        // The calendar picker lists the school's terms (not the year above them) and picks the first.
        assertTrue(Host.settle { screen.selectedClass != null })
        assertEquals(7, screen.selectedClass!!.id)
        // Binding the day strip loads today's lessons first.
        Homes.row(screen.binding.recyclerView, 0, 6)
        // Waits for today's load to finish, so the click below is not overtaken by it.
        assertTrue(Host.settle { screen.vm.loading.get() == false })
        // Adapter position 0 of the day strip is Monday, as the title checked below confirms.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // All three conditions are awaited together, so the assertions read Monday's result and
        // not today's leftovers.
        assertTrue(Host.settle { screen.academicYear == 1 && screen.vm.loading.get() == false && screen.vm.students.value?.size == 1 })
        assertEquals("Jadwal hari Senin", screen.binding.titleView.text.toString())
        assertTrue(Homes.row(screen.binding.secondaryRecyclerView, 0).contains("Matematika"))
    }

    @Test
    fun aPreSchoolChildOfTheParentSeesTodaysSessions() {
        backend.insert("preschool_schedules", JsonObject().apply {
            // day is Calendar's DAY_OF_WEEK number as text (Sunday 1 to Saturday 7), so the record
            // matches today by both date and weekday.
            addProperty("ng_student_id", 102); addProperty("date", DateUtils.getToday()); addProperty("day", "${java.util.Calendar.getInstance()[java.util.Calendar.DAY_OF_WEEK]}")
            addProperty("start_session", "08:00"); addProperty("end_session", "09:00")
            add("ng_subject", JsonObject().apply { addProperty("name", "Seni Musik") })
        }, null, null)
        Homes.signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the academic item makes MainActivity start StudentActivity, whose intent is
        // then read from the shadow.
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        val students = Robolectric.buildActivity(StudentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        var page: StudentListFragment? = null
        // Pages are found by the student's name, because the pager creates its fragments some time
        // after the activity starts.
        assertTrue(Host.settle { page = students.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>()
            .firstOrNull { it.student?.name == "Siti Aminah" }; page != null })
        // Siti's page is the second: the user swipes to it and taps its schedule tile.
        students.binding.viewPager.setCurrentItem(1, false)
        tile(page!!.requireView().findViewById(R.id.rcv_menu_student), "CMSCH").performClick()
        val screen = Homes.opened(students, SelroNiaPreSchoolActivity::class.java)
        assertTrue(Homes.row(screen.binding.list, 0).let { it.contains("Seni Musik") && it.contains("08:00 - 09:00") })
        // The single inserted session gives a total of 1.
        assertEquals("Total Session : 1 Session", screen.binding.titleText.text.toString())
    }

    @Test
    fun theScheduleComesBackAfterARecreate() {
        Homes.signIn("budi", "student123")
        val home = tapAcademicMenu("CMSCH")
        val controller = Robolectric.buildActivity(SelroNiaActivity::class.java, Host.nextStarted(home)).setup()
        assertTrue(Host.settle { controller.get().selectedClass != null })
        // rotation while the calendar picker is shown: the first term is picked again and its lessons load
        controller.recreate()
        val screen = controller.get()
        assertTrue(Host.settle { screen.selectedClass != null })
        assertEquals(7, screen.selectedClass!!.id)
        Homes.row(screen.binding.recyclerView, 0, 6)
    }
}
