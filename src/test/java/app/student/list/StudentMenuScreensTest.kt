/*
 * Signs the student in, builds the student home, waits for the dashboard and profile to load, then
 * switches the bottom navigation to the academic tab and keeps its StudentListFragment. Each test
 * passes a menu code to the fragment's handleMenu through open. It then checks that the next
 * started intent targets the expected activity, and builds that activity from the intent so its
 * list, visibility or web page can be checked. The backend started in the field initializer is
 * stopped after each test.
 */
package app.student.list

import android.app.Activity
import android.view.View
import app.absence.fragment.StudentDashboardFragment
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.valderex.amaliyah.AmaliyahHarianActivity
import id.co.valderex.counseling.CounselingActivity
import id.co.valderex.pmb.PmbWebActivity
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import start.Host.texts

/** E14, E16, E19: the student's academic menu opens each screen by its menu code, for the signed-in student. */
@RunWith(RobolectricTestRunner::class)
class StudentMenuScreensTest {
    /**
     * This is started when the instance is built, and JUnit 4 builds a new instance per test
     * method, so every test gets its own backend, which stop releases.
     */
    private val backend = Host.start()
    private lateinit var home: MainStudentActivity
    private lateinit var menu: StudentListFragment

    @After
    fun stop() = backend.stop()

    @Before
    fun openTheAcademicTab() {
        Host.signIn("budi", "student123")
        home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        // The tab is switched only once both the student detail and the profile are loaded.
        // Asserting settle's result makes a condition that never holds fail the setup here.
        assertTrue(Host.settle { dashboard.vm.studentDetail.value != null && home.viewModel.profile.value != null })
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        // Selecting the tab replaces the fragment in main_container. The wait lasts until that
        // container holds a StudentListFragment with a view, because the cast and requireView
        // below need both.
        assertTrue(Host.settle { (home.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment)?.view != null })
        menu = home.supportFragmentManager.findFragmentById(R.id.main_container) as StudentListFragment
        // The tab shows the student's menu; the menus below are dispatched by the codes a school's config would carry.
        tile(menu.requireView().findViewById(R.id.rcv_menu_student), "CMTI")
    }

    /**
     * This fails unless handleMenu started an activity of exactly this type. The returned activity
     * runs through its full setup lifecycle with the intent the menu built.
     */
    private fun <T : Activity> open(code: String, type: Class<T>): T {
        menu.handleMenu(DataMasterMenu(code = code))
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun counselingListsTheStudentsGuidanceRecords() {
        val counseling = open("CMCH", CounselingActivity::class.java)
        val list = counseling.binding.recyclerView
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 })
        // The list must hold exactly one record for the signed-in student.
        assertEquals(1, list.adapter!!.itemCount)
        assertTrue("Matematika(done)" in texts(list.getChildAt(0)))
    }

    @Test
    fun amaliyahOpensItsList() {
        val amaliyah = open("CMALH", AmaliyahHarianActivity::class.java)
        assertEquals(View.VISIBLE, amaliyah.binding.recyclerView.visibility)
    }

    @Test
    fun admissionOpensTheAdmissionSite() {
        val pmb = open("CMAD", PmbWebActivity::class.java)
        assertEquals("Admission", pmb.binding.titleView.text)
        assertEquals("https://admission.portal.example/", shadowOf(pmb.binding.webView).lastLoadedUrl)
    }
}
