/*
 * Robolectric tests of MainEmployeeActivity signed in as a teacher. The home fragment's menu list
 * fills from the backend with three tiles, and the first tile starts AbsenceEmployeeActivity. Two
 * tests recreate the activity first, one of them while the academic tab shows its class picker.
 * After recreation each expects an EmployeeHomeFragment in the container whose first tile still
 * starts the absence screen.
 */
package id.co.welretec.main_employee

import android.os.Looper
import app.employee.home.EmployeeHomeFragment
import id.co.welretec.altenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import academic.AcademicEmployeeFragment
import classes.ClassSelectionDialog

/** A5, A8: a signed-in teacher lands on the employee dashboard, whose menu grid holds the stand-in's employee menus (type 20); a tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
class MainEmployeeActivityTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun employeeHomeShowsTheMenu() {
        start.Host.signIn("teacher", "teacher123")

        val activity = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as EmployeeHomeFragment
        var tries = 0
        // Polls by hand, idling the main looper and sleeping 100 ms at most 100 times (about 10
        // seconds), and stops early once rows appear. The loop itself never fails; the
        // assertEquals after it does.
        while ((home.binding.rcvInputUpdate.adapter?.itemCount ?: 0) == 0 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
        assertEquals(3, home.binding.rcvInputUpdate.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, and
        // the !! turns that into a failure.
        val tile = home.binding.rcvInputUpdate.findViewHolderForAdapterPosition(0)!!.itemView // CMENAA, on screen
        // getGlobalVisibleRect is true once some part of the tile is visible on screen.
        assertTrue(start.Host.settle { tile.getGlobalVisibleRect(android.graphics.Rect()) })
        tile.performClick()
        assertEquals("id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun employeeHomeComesBackAfterARecreate() {
        start.Host.signIn("teacher", "teacher123")
        val controller = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup()
        // rotation: the dashboard is restored, and the home is set up afresh
        controller.recreate()
        val home = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as EmployeeHomeFragment
        assertTrue(start.Host.settle { home.binding.rcvInputUpdate.adapter?.itemCount == 3 })
        start.Host.tap(start.Host.row(home.binding.rcvInputUpdate, 0)) // CMENAA
        assertEquals("id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity", shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAcademicTabsClassPickerGivesWayToTheHomeAfterARecreate() {
        start.Host.signIn("teacher", "teacher123")
        val controller = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup()
        start.Host.tap(controller.get().binding.bottomNav.findViewById(R.id.nav_academic))
        // No class chosen yet: the academic tab opens its class picker.
        assertTrue(start.Host.settle { (controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as? AcademicEmployeeFragment)
            ?.childFragmentManager?.findFragmentByTag(ClassSelectionDialog::class.java.simpleName) != null })

        // rotation: the tab and its picker are restored, and the home is set up afresh
        controller.recreate()
        // The cast is not a safe cast, so the test fails with a ClassCastException if the academic
        // fragment still fills the container after recreation.
        val home = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as EmployeeHomeFragment
        assertTrue(start.Host.settle { home.binding.rcvInputUpdate.adapter?.itemCount == 3 })
        start.Host.tap(start.Host.row(home.binding.rcvInputUpdate, 0)) // CMENAA
        assertEquals("id.co.welretec.employee.admisnistrations.absence.AbsenceEmployeeActivity", shadowOf(controller.get()).nextStartedActivity.component!!.className)
    }
}
