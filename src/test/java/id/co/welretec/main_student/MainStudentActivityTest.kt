/*
 * Robolectric tests of MainStudentActivity signed in as a student. The dashboard's
 * recyclerViewNews list holds seven entries, and its first tile starts PaymentActivity. That
 * activity is built from the started intent, and its ComponentFragment list shows two rows, one of
 * them starting with "Buku". After a recreate, the news header starts EventNewsActivity with
 * key_data set to 1.
 */
package id.co.welretec.main_student

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.absence.fragment.StudentDashboardFragment
import app.component.ComponentFragment
import id.co.fennovo.PaymentActivity
import id.co.welretec.altenex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A4, A7: a signed-in student lands on the dashboard with the home menu; PAY opens the payment screen on the student's bills. */
@RunWith(RobolectricTestRunner::class)
class MainStudentActivityTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun studentHomeShowsTheMenuAndDispatchesByCode() {
        start.Host.signIn("budi", "student123")

        val activity = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        var tries = 0
        // Waits for both the menu rows and studentDetail, at most 100 rounds of 100 ms. The
        // assertions after the loop do the failing.
        while (((home.binding.recyclerViewNews.adapter?.itemCount ?: 0) == 0 || home.vm.studentDetail.value == null) && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
        val menu = home.binding.recyclerViewNews
        assertEquals(7, menu.adapter!!.itemCount)
        val pay = menu.findViewHolderForAdapterPosition(0)!!.itemView // the PAY tile, on screen
        assertTrue(start.Host.settle { pay.getGlobalVisibleRect(android.graphics.Rect()) })
        pay.performClick()
        // the payment screen opens on budi's bills, as the parent's Pay does
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        var bills: RecyclerView? = null
        // childCount counts the list's attached child views, not adapter items, so two rows must
        // actually be laid out.
        assertTrue(start.Host.settle { bills = (payment.supportFragmentManager.findFragmentById(R.id.container_payment) as? ComponentFragment)
            ?.view?.findViewById(R.id.rcv_component); bills?.childCount == 2 })
        // Host.texts gives a collection, and at least one entry must start with "Buku".
        assertTrue(start.Host.texts(bills!!).any { it.startsWith("Buku") })
    }

    @Test
    fun studentHomeComesBackAfterARecreate() {
        start.Host.signIn("budi", "student123")
        val controller = Robolectric.buildActivity(MainStudentActivity::class.java).setup()
        // rotation: the dashboard is restored, and the home is set up afresh
        controller.recreate()
        val activity = controller.get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        assertTrue(start.Host.settle { home.binding.recyclerViewNews.adapter?.itemCount == 7 })
        start.Host.tap(home.binding.layoutHeaderNews)
        val news = shadowOf(activity).nextStartedActivity
        assertEquals("id.co.welretec.ui.event.EventNewsActivity", news.component!!.className)
        // getIntExtra falls back to 0, so a missing extra fails this check.
        assertEquals(1, news.getIntExtra("key_data", 0))
    }
}
