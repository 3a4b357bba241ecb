package id.co.valderex

import android.content.Intent
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.student.list.StudentListFragment
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Host

/** Signs the student in, opens the academic tab and dispatches [code] as a tapped menu does; the started intent. */
fun openFromStudentMenu(code: String): Intent {
    val signIn = AuthRequestsTest.SignIn()
    runBlocking { AuthRequests.loginUsername(RequestLoginUsername("budi", "student123", 416), signIn) }
    val prefs = AppPreferences(RuntimeEnvironment.getApplication())
    prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${signIn.user!!.token}")
        .putInt(prefs.usersIdKey, signIn.user!!.usersId!!).putInt(prefs.loginTypeKey, signIn.user!!.loginType).putInt(prefs.idKey, signIn.user!!.id!!).commit()
    val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
    Host.settle { home.viewModel.profile.value != null }
    home.binding.bottomNav.selectedItemId = R.id.nav_academic
    var tab: StudentListFragment? = null
    Host.settle { tab = home.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment; tab?.student != null }
    tab!!.handleMenu(DataMasterMenu(code = code))
    return shadowOf(home).nextStartedActivity
}
