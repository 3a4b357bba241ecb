/*
 * Walks the parent's Pay menu end to end. The home dispatches PAY, PaymentActivity is built from
 * the started intent, and each step is whatever fragment currently sits in container_payment. The
 * components step lists two bills and totals the ticked ones, and the channel step lists grouped
 * channels. The confirm step asks for a pass code in a dialog, and the preview step loads the
 * gateway's invoice page in a WebView. views and texts search view trees by type, so widgets are
 * found without knowing their ids.
 */
package id.co.fennovo

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.component.ComponentFragment
import app.extensions.toCurrency
import app.feature.detail.PreviewFragment
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.payment.ui.ChannelFragment
import app.ui.ConfirmFragment
import com.google.android.material.button.MaterialButton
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

/** G1: the parent's Pay menu walks two bills of this month through components, channel and confirm to the gateway's invoice page. */
@RunWith(RobolectricTestRunner::class)
class PaymentActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    /**
     * Searches depth-first, with the view itself before its children, so results keep layout
     * order. The cast after isInstance cannot yield null.
     */
    private fun <T : View> views(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)!!) else emptyList()) +
            if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

    private fun texts(view: View) = views(view, TextView::class.java).map { it.text.toString() }

    @Test
    fun twoBillsArePaidThroughChannelAndConfirmToTheInvoicePage() {
        Host.signIn("parent", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null })
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "PAY"))
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // This is read again on each call because the container's fragment changes from step to
        // step.
        fun step() = payment.supportFragmentManager.findFragmentById(R.id.container_payment)

        // components: this month's two bills, the first selected; the screen scrolls to the second, whose tick adds it to the total
        var rows: RecyclerView? = null
        assertTrue(Host.settle { rows = (step() as? ComponentFragment)?.view?.findViewById(R.id.rcv_component); rows?.childCount == 2 })
        assertTrue(texts(rows!!.getChildAt(0)).any { it.startsWith("Buku") })
        assertTrue(texts(rows!!.getChildAt(1)).any { it.startsWith("Seragam") })
        val total = step()!!.requireView().findViewById<TextView>(R.id.tv_total)
        // Only the first bill is ticked at first, so the total is its 150000 alone. Ticking the
        // second brings the total to 400000, which puts the second bill at 250000.
        assertEquals(150000.toCurrency(), total.text.toString())
        val second = rows!!.getChildAt(1).findViewById<CheckBox>(R.id.cb)
        // Waits until Host.reach holds for the checkbox before clicking it, and the total is
        // waited on the same way after the click.
        assertTrue(Host.settle { Host.reach(second) })
        second.performClick()
        assertTrue(Host.settle { Host.reach(total) && total.text.toString() == 400000.toCurrency() })
        // The components step must hold exactly one MaterialButton; single throws otherwise.
        views(step()!!.requireView(), MaterialButton::class.java).single().performClick()

        // channel: the stand-in's channels, grouped
        var channels: List<RecyclerView> = emptyList()
        // drop(1) skips the first RecyclerView in depth-first order, and only lists that already
        // show rows count.
        assertTrue(Host.settle { channels = (step() as? ChannelFragment)?.view?.let { views(it, RecyclerView::class.java).drop(1) }.orEmpty()
            channels.any { it.childCount > 0 } })
        channels.first { it.childCount > 0 }.getChildAt(0).performClick()

        // confirm: the chosen channel, then the pass-code dialog
        assertTrue(Host.settle { step() is ConfirmFragment && step()!!.view != null })
        assertTrue(texts(step()!!.requireView()).contains("BNI Virtual Account"))
        assertEquals(400000.toCurrency(), (step() as ConfirmFragment).binding.subTotalText.text.toString())
        (step() as ConfirmFragment).binding.button.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        views(dialog.window!!.decorView, EditText::class.java).single().setText("1234")
        // The pass code goes into the dialog's only EditText before the positive button submits
        // it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // preview: the gateway's page of the new invoice, which stays unpaid
        assertTrue(Host.settle { (step() as? PreviewFragment)?.view != null })
        val web = shadowOf(views(step()!!.requireView(), android.webkit.WebView::class.java).single())
        assertTrue(Host.settle { web.lastLoadedUrl != null })
        // Only the prefix is checked; the invoice number after INV- is left open.
        assertTrue(web.lastLoadedUrl.startsWith(backend.url() + "payment?order_id=INV-"))
    }
}
