package id.co.valderex

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.absence.fragment.StudentDashboardFragment
import app.student.list.StudentListFragment
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import id.co.welretec.ui.main.MainActivity
import mainmenu.BmsParentFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import start.Host

/** The homes the academic screens open from, for the signed-in user, as the app shows them. */
object Homes {
    fun signIn(user: String, password: String) {
        start.Host.signIn(user, password)
    }

    /** budi's academic tab (StudentListFragment) with his profile loaded. */
    fun studentAcademicTab(): StudentListFragment {
        signIn("budi", "student123")
        val activity = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null && activity.viewModel.profile.value != null })
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        var tab: StudentListFragment? = null
        assertTrue(Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment
            tab?.student != null })
        return tab!!
    }

    /** The parent's dashboard with the active child loaded. */
    fun parentHome(): BmsParentFragment {
        signIn("parent", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null })
        return home
    }

    /** The screen [home] starts next, started from its intent. */
    fun <T : Activity> opened(home: Activity, screen: Class<T>): T {
        val intent = Host.nextStarted(home)!!
        assertTrue(intent.component!!.className == screen.name)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /** The texts a list's row shows in the window, once the list has [count] rows. */
    fun row(list: RecyclerView, position: Int, count: Int = position + 1): String {
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) >= count })
        return texts(Host.row(list, position))
    }

    private fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).map { texts(view.getChildAt(it)) }.filter { it.isNotEmpty() }.joinToString(" | ")
        else -> ""
    }
}
