/*
 * Signs a parent in against a per-test backend, builds MainActivity, selects the inbox item of the
 * bottom navigation, and waits until the main container holds an InboxFragment with rows. It
 * checks that there are two rows and reads the first row's title through its data binding, then
 * taps the row and checks the title of the AlertDialog that opens.
 */
package inbox2

import android.app.AlertDialog
import android.widget.TextView
import app.binding2.ItemInfoBinding
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import start.Host

/** D3: a signed-in parent's Inbox tab lists the stand-in's messages; a tap opens the detail titled by its source. */
@RunWith(RobolectricTestRunner::class)
class InboxFragmentTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun parentInboxTabListsTheMessages() {
        Host.signIn("parent", "parent123")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_inbox
        var inbox: InboxFragment? = null
        // The container is re-read each round because the fragment swap and the adapter fill both
        // happen only as the looper runs; inbox keeps the last fragment found.
        Host.settle { inbox = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? InboxFragment
            (inbox?.binding?.recyclerInbox?.adapter?.itemCount ?: 0) > 0 }
        val list = inbox!!.binding.recyclerInbox
        assertEquals(2, list.adapter!!.itemCount)
        // A non-empty adapter does not mean the row is laid out yet, so the wait is for its view
        // holder.
        Host.settle { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pentas Seni Akhir Semester", (androidx.databinding.DataBindingUtil.getBinding<ItemInfoBinding>(row))!!.tvFirst.text.toString())

        row.performClick()
        // getLatestDialog returns the most recently shown AlertDialog, cast to the platform type
        // that the shadow tracks.
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        assertEquals("Info dan Pengumuman", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
