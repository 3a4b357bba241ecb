/*
 * Opens the parent's payment history by dispatching PAY_HIS from the home, then builds
 * PaymentHistoryActivity from the started intent. The first test expects one payment and opens its
 * detail dialog by clicking the row. The second adds a payment to the backend before sign-in, so
 * the list shows two payments with the new one second. Each test waits for the student detail
 * before dispatching the menu.
 */
package id.co.fennovo.history

import android.app.AlertDialog
import android.widget.TextView
import app.menu.ResponseMasterMenus.DataMasterMenu
import com.google.gson.JsonParser
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import mainmenu.BmsParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import start.Host

/** G2: the parent's payment-history menu lists the child's payments, and a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class PaymentHistoryActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun historyMenuListsTheChildsPaymentsAndARowOpensItsDetail() {
        Host.signIn("parent", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null })
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "PAY_HIS"))

        val history = Robolectric.buildActivity(PaymentHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = history.binding.recyclerView
        assertTrue(Host.settle { list.childCount > 0 })
        assertEquals(1, list.adapter!!.itemCount)
        list.getChildAt(0).performClick()
        // The detail opens as an AlertDialog, which ShadowAlertDialog returns as the latest one
        // shown.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("INV-2024-0002", dialog.findViewById<TextView>(R.id.tv_invoice_code).text.toString())
    }

    @Test
    fun aPaymentWithoutItemLinesOpensItsDetail() {
        // Its discount sum is null, which the detail's discount row shows as Rp. 0.
        backend.insert("payment_history", JsonParser.parseString("""{"user_id": 101, "code": "INV-2024-0003", "total": "154000"}""").asJsonObject, null, null)
        Host.signIn("parent", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null })
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "PAY_HIS"))
        val list = Robolectric.buildActivity(PaymentHistoryActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get().binding.recyclerView
        // Waits for a second row, since only then has the added payment been laid out.
        assertTrue(Host.settle { list.childCount > 1 })
        list.getChildAt(1).performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("INV-2024-0003", dialog.findViewById<TextView>(R.id.tv_invoice_code).text.toString())
        // With no discount, the total and the total payment must read the same.
        assertEquals(dialog.findViewById<TextView>(R.id.tv_total).text, dialog.findViewById<TextView>(R.id.tv_total_payment).text)
    }
}
