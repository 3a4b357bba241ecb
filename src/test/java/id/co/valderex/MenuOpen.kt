package id.co.valderex

import android.content.Intent
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.student.list.StudentListFragment
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import id.co.welretec.ui.main.MainActivity
import mainmenu.BmsParentFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import start.Host

private fun signIn(user: String, password: String): AppPreferences {
    return start.Host.signIn(user, password)
}

/** Signs the student in, opens the academic tab and dispatches [code] as a tapped menu does; the started intent. */
fun openFromStudentMenu(code: String, user: String = "budi"): Intent {
    signIn(user, "student123")
    val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
    Host.settle { home.viewModel.profile.value != null }
    home.binding.bottomNav.selectedItemId = R.id.nav_academic
    var tab: StudentListFragment? = null
    Host.settle { tab = home.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment; tab?.student != null }
    tab!!.handleMenu(DataMasterMenu(code = code))
    return shadowOf(home).nextStartedActivity
}

/** Signs the parent in with [studentId] the chosen child and dispatches [code] from the dashboard; the started intent. */
fun openFromParentMenu(code: String, studentId: Int): Intent {
    signIn("parent", "parent123").studentIdSelected = studentId
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
    Host.settle { dashboard.vm.studentDetail.value?.id == studentId }
    BmsParentFragment.handleMenuAction(dashboard, DataMasterMenu(code = code))
    return shadowOf(home).nextStartedActivity
}
