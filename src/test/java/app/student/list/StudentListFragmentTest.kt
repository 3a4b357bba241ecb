package app.student.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import com.google.gson.JsonObject
import id.co.welretec.altenex.R
import id.co.welretec.main_student.MainStudentActivity
import master.MasterMenuAdapter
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

/** Signs [user] in through the app's own login request and keeps the session as the login screen does. */
fun signInAs(user: String, password: String) {
    start.Host.signIn(user, password)
}

/** Opens the signed-in student's academic tab and taps its menu [code] where the tab shows it; the home, which starts what the menu opens. */
fun tapAcademicMenu(code: String): MainStudentActivity {
    val home = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
    assertTrue(Host.settle { home.viewModel.profile.value != null })
    home.binding.bottomNav.selectedItemId = R.id.nav_academic
    var list: RecyclerView? = null
    assertTrue(Host.settle { list = home.findViewById(R.id.rcv_menu_student); (list?.adapter?.itemCount ?: 0) > 0 })
    tile(list!!, code).performClick()
    return home
}

/** The tile of menu [code] in a student's academic menu [list], once the screen shows it inside the window (scrolled to as a user does). */
fun tile(list: RecyclerView, code: String): View {
    var tile: View? = null
    assertTrue(Host.settle { val items = (list.adapter as? MasterMenuAdapter)?.items
        tile = items?.let { list.findViewHolderForAdapterPosition(it.indexOfFirst { menu -> menu.code == code }) }?.itemView; Host.reach(tile) })
    return tile!!
}

/** Issue 13 E1: a menu that checks payment is blocked while a bill is due (opening is shown by the E2 test). */
@RunWith(RobolectricTestRunner::class)
class StudentListFragmentTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun whileABillIsDueTheRecapMenuWarnsAndTheWarningOpensThePayment() {
        signInAs("budi", "student123")
        // The school bills this month.
        backend.insert("transactions", JsonObject().apply { addProperty("student_id", 101); addProperty("month", DateUtils.getCurrentMonth())
            addProperty("year", DateUtils.getCurrentYear()); addProperty("transaction_total", "500000"); addProperty("transaction_publish_date", DateUtils.getToday()) }, null, null)
        val home = tapAcademicMenu("CMABSL")
        assertTrue(Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(null, shadowOf(home).nextStartedActivity)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_ok).performClick()
        assertEquals("id.co.fennovo.PaymentActivity", shadowOf(home).nextStartedActivity.component!!.className)
    }
}
