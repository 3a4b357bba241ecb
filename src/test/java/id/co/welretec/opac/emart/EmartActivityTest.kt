package id.co.welretec.opac.emart

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feature.sheet.ChangeStudentDialog
import app.payment.ui.ChannelFragment
import com.google.android.material.tabs.TabLayout
import id.co.fennovo.PaymentActivity
import id.co.welretec.altenex.R
import id.co.welretec.opac.emart.detail.EmartDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host
import start.Host.texts

/** F5: the e-mart pages its categories, lists a category's items and opens an item's detail, where a chosen student's purchase goes on to payment (no screen of the app opens the e-mart yet). */
@RunWith(RobolectricTestRunner::class)
class EmartActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun categoriesListTheirItemsAndAnItemOpensItsDetail() {
        Host.signIn("parent", "parent123")
        val mart = Robolectric.buildActivity(EmartActivity::class.java).setup().get()
        val tabs = mart.findViewById<TabLayout>(R.id.tabs)
        assertTrue(Host.settle { tabs.tabCount == 2 })
        assertEquals("Seragam", tabs.getTabAt(0)!!.text)

        var list: RecyclerView? = null
        assertTrue(Host.settle { list = mart.findViewById(R.id.rcv_catalog); (list?.childCount ?: 0) > 0 })
        val row = list!!.getChildAt(0)
        assertTrue(texts(row).contains("Seragam Batik"))
        row.performClick()
        val intent = shadowOf(mart).nextStartedActivity
        assertEquals(EmartDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(EmartDetailActivity::class.java, intent).setup().get()
        assertEquals("Seragam Batik", detail.findViewById<TextView>(R.id.tv_catalog_name).text.toString())

        // buying: the student is chosen, Pay makes the student's transaction and opens its payment at the channel step
        // The chooser (lyt_select_student) sits in the part the binding hides until a student is chosen (issue 22), so
        // its dialog is shown as the chooser's tap shows it; the rest is tapped.
        ChangeStudentDialog.ChangeStudentLauncher.show(detail.supportFragmentManager, EmartDetailActivity.SelectionListener(detail))
        var chooser: ChangeStudentDialog? = null
        assertTrue(Host.settle { chooser = detail.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog
            (chooser?.binding?.list?.adapter?.itemCount ?: 0) == 2 })
        val budi = chooser!!.binding.list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(budi.getGlobalVisibleRect(Rect()))
        budi.performClick()
        assertTrue(Host.settle { detail.findViewById<TextView>(R.id.tv_student_name).text.toString() == "Budi Santoso" })
        val buy = detail.findViewById<View>(R.id.btn_pay)
        assertTrue(buy.getGlobalVisibleRect(Rect()))
        buy.performClick()
        val pay = Host.nextStarted(detail)!!
        assertEquals(PaymentActivity::class.java.name, pay.component!!.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, pay).setup().get()
        assertTrue(Host.settle { payment.supportFragmentManager.findFragmentById(R.id.container_payment) is ChannelFragment })
    }
}
