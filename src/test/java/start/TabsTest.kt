package start

import api.response.RequestLoginUsername
import app.absence.fragment.StudentDashboardFragment
import app.administration.AdministrationFragment
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.student.list.StudentListFragment
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.main_employee.MainEmployeeActivity
import id.co.welretec.main_student.MainStudentActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 6: each home's bottom-navigation tab opens its fragment for the signed-in role. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    private fun signIn(user: String, password: String) {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername(user, password, 416), signIn) }
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${signIn.user!!.token}")
            .putInt(prefs.usersIdKey, signIn.user!!.usersId!!).putInt(prefs.loginTypeKey, signIn.user!!.loginType).putInt(prefs.idKey, signIn.user!!.id!!).commit()
    }

    @Test
    fun studentAcademicTabShowsTheAcademicMenus() {
        signIn("budi", "student123")
        val activity = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null && activity.viewModel.profile.value != null })
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        var tab: StudentListFragment? = null
        Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment
            (tab?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_menu_student)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(activity.viewModel.profile.value, tab!!.student)
        // Only the stand-in's academic menus (type 11) are listed.
        assertEquals(2, tab!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_menu_student).adapter!!.itemCount)
    }

    @Test
    fun employeeAdminTabShowsTheProfileAndAdministrationMenus() {
        signIn("teacher", "teacher123")
        val activity = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_admin
        var tab: AdministrationFragment? = null
        Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? AdministrationFragment
            (tab?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 && tab!!.binding.nameText.text.isNotEmpty() }
        // Only the stand-in's administration menus (type 22) are listed, under the signed-in employee's header.
        assertEquals(1, tab!!.binding.recyclerView.adapter!!.itemCount)
        assertEquals("Dewi Lestari", tab!!.binding.nameText.text.toString())
    }
}
