/*
 * Exercises the e-mart flow as a signed-in parent against the Host backend. EmartActivity loads
 * category tabs and a catalogue list, and a row click starts EmartDetailActivity. There the
 * student chooser opens a ChangeStudentDialog, found by its fragment tag, and picking its first
 * row fills the student name. The pay button then starts PaymentActivity, which is expected to
 * show a ChannelFragment. The second test recreates the detail screen while the dialog is up and
 * checks that the chooser still works.
 */
package id.co.welretec.opac.emart

import android.view.View
import android.widget.TextView
import app.feature.sheet.ChangeStudentDialog
import androidx.recyclerview.widget.RecyclerView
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

/** F5: the e-mart pages its categories, lists a category's items and opens an item's detail, where a student is chosen and the purchase goes on to payment (no screen of the app opens it yet). */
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
        // Two category tabs are expected once the categories have loaded.
        assertTrue(Host.settle { tabs.tabCount == 2 })
        assertEquals("Seragam", tabs.getTabAt(0)!!.text)

        var list: RecyclerView? = null
        // The list is looked up inside the wait because the catalogue fragment may not have made
        // it yet.
        assertTrue(Host.settle { list = mart.findViewById(R.id.rcv_catalog); (list?.childCount ?: 0) > 0 })
        val row = list!!.getChildAt(0)
        assertTrue(texts(row).contains("Seragam Batik"))
        row.performClick()
        // The row click is expected to start the detail screen; its intent is then used to build
        // it.
        val intent = shadowOf(mart).nextStartedActivity
        assertEquals(EmartDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(EmartDetailActivity::class.java, intent).setup().get()
        // Before a student is chosen the item and the student chooser are shown, in the window.
        val chooser = detail.findViewById<View>(R.id.lyt_select_student)
        val item = listOf(R.id.tv_catalog_name, R.id.tv_amount, R.id.tv_catalog_desc).map { detail.findViewById<TextView>(it) }
        // Host.reach is checked for every item field and for the chooser, so all of them must be
        // in the window before their texts are compared.
        assertTrue(Host.settle { item.all { Host.reach(it) } && Host.reach(chooser) })
        // The price text uses the "Rp" prefix, dots for thousands and a comma before two decimals.
        assertEquals(listOf("Seragam Batik", "Rp 120.000,00", "Ukuran S-XL"), item.map { it.text.toString() })
        chooser.performClick()
        var dialog: ChangeStudentDialog? = null
        // Waits until the dialog exists under its tag and its list adapter holds two students.
        assertTrue(Host.settle { dialog = detail.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog
            (dialog?.binding?.list?.adapter?.itemCount ?: 0) == 2 })
        var budi: View? = null
        // findViewHolderForAdapterPosition returns null until that row has been laid out, so the
        // lookup is repeated inside the wait.
        assertTrue(Host.settle { budi = dialog!!.binding.list.findViewHolderForAdapterPosition(0)?.itemView; Host.reach(budi) })
        budi!!.performClick()
        // The chosen student and the pay button are shown.
        val name = detail.findViewById<TextView>(R.id.tv_student_name)
        // After a student is picked, both the name and the pay button must be reachable.
        assertTrue(Host.settle { Host.reach(name) && Host.reach(detail.findViewById(R.id.btn_pay)) })
        assertEquals("Budi Santoso", name.text.toString())
        // Pay makes the student's transaction and opens its payment at the channel step.
        detail.findViewById<View>(R.id.btn_pay).performClick()
        // Host.nextStarted gives the next started intent, or null, and the !! fails the test if
        // pay started nothing.
        val pay = Host.nextStarted(detail)!!
        assertEquals(PaymentActivity::class.java.name, pay.component!!.className)
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, pay).setup().get()
        // The payment screen starts at the channel step, so container_payment must hold a
        // ChannelFragment.
        assertTrue(Host.settle { payment.supportFragmentManager.findFragmentById(R.id.container_payment) is ChannelFragment })
    }

    @Test
    fun theStudentPickerWorksAgainAfterARecreate() {
        Host.signIn("parent", "parent123")
        val mart = Robolectric.buildActivity(EmartActivity::class.java).setup().get()
        var list: RecyclerView? = null
        assertTrue(Host.settle { list = mart.findViewById(R.id.rcv_catalog); (list?.childCount ?: 0) > 0 })
        Host.tap(list!!.getChildAt(0))
        // The controller is kept rather than only the activity, because recreate is called on it
        // below.
        val controller = Robolectric.buildActivity(EmartDetailActivity::class.java, shadowOf(mart).nextStartedActivity).setup()
        val chooser = controller.get().findViewById<View>(R.id.lyt_select_student)
        assertTrue(Host.settle { Host.reach(chooser) })
        chooser.performClick()
        // Waits for a picker with two students, which is the state that the recreate then has to
        // survive.
        assertTrue(Host.settle { (controller.get().supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog)
            ?.binding?.list?.adapter?.itemCount == 2 })

        // rotation while the picker is shown: the picker is restored, and the detail's chooser opens a new one
        controller.recreate()
        // After recreate the controller holds a new activity, so views and fragments are looked up
        // again from it; the earlier references belong to the destroyed one.
        val detail = controller.get()
        val again = detail.findViewById<View>(R.id.lyt_select_student)
        assertTrue(Host.settle { Host.reach(again) })
        again.performClick()
        var dialog: ChangeStudentDialog? = null
        // The dialog is found again by the same tag, now in the new activity's fragment manager.
        assertTrue(Host.settle { dialog = detail.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog
            (dialog?.binding?.list?.adapter?.itemCount ?: 0) == 2 })
        var budi: View? = null
        assertTrue(Host.settle { budi = dialog!!.binding.list.findViewHolderForAdapterPosition(0)?.itemView; Host.reach(budi) })
        budi!!.performClick()
        val name = detail.findViewById<TextView>(R.id.tv_student_name)
        // The name check is part of the wait, since the pick is applied after the dialog row's
        // click.
        assertTrue(Host.settle { Host.reach(name) && name.text.toString() == "Budi Santoso" })
    }
}
