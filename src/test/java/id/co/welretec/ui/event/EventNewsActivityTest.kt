/*
 * Follows the parent home's events header to the events list and then to one event's detail. After
 * the home fragment's student detail loads, the header is scrolled into view and clicked, and the
 * started intent must carry 2 under key_data. The list built from that intent must show one row.
 * The row's click opens DetailNewsEventActivity, whose title and date must be in sight and whose
 * web view must have loaded the event text.
 */
package id.co.welretec.ui.event

import android.graphics.Rect
import app.databinding2.NewsDetailBinding
import id.co.welretec.altenex.R
import id.co.welretec.ui.event.detail.DetailNewsEventActivity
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
import start.Host
import start.Host.texts

/** D1, D2: the parent home's events header opens the events list with the stand-in's events; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class EventNewsActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun eventsHeaderOpensTheListAndARowItsDetail() {
        Host.signIn("parent", "parent123")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        Host.settle { home.vm.studentDetail.value != null }
        val header = home.binding.lytHeaderEvents // below the menus: the user scrolls down to it
        // With immediate set to true, the parents scroll at once so the header's whole rectangle
        // is on screen.
        header.requestRectangleOnScreen(Rect(0, 0, header.width, header.height), true)
        // getGlobalVisibleRect returns true only once some part of the header is visible.
        assertTrue(Host.settle { header.getGlobalVisibleRect(Rect()) })
        header.performClick()
        val listIntent = shadowOf(main).nextStartedActivity
        // The default of 0 makes a missing extra fail the check.
        assertEquals(2, listIntent.getIntExtra("key_data", 0))

        val list = Robolectric.buildActivity(EventNewsActivity::class.java, listIntent).setup().get()
        val rows = list.binding.recyclerView
        assertTrue(Host.settle { (rows.adapter?.itemCount ?: 0) > 0 })
        assertEquals(1, rows.adapter!!.itemCount) // "Rapat Guru" is for employees
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(texts(row).contains("Libur Nasional"))
        row.performClick()

        // The event has no attachment: its title, date and text are shown, in the window.
        val detail = Robolectric.buildActivity(DetailNewsEventActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The binding is cast to NewsDetailBinding to reach titleText; dateText and descWebView
        // are read from the binding as it is.
        val title = (detail.binding as NewsDetailBinding).titleText
        // The web view only needs isShown here, because its content is checked through the shadow
        // below.
        assertTrue(Host.settle { Host.inSight(title) && Host.inSight(detail.binding.dateText) && detail.binding.descWebView.isShown })
        assertEquals("Libur Nasional", title.text.toString())
        assertEquals("Minggu, 20 Okt 2024", detail.binding.dateText.text.toString())
        // lastLoadData holds the data of the last loadData call on the web view, which is the
        // event's text.
        assertEquals("Sekolah libur pada tanggal 28 Oktober.", shadowOf(detail.binding.descWebView).lastLoadData.data)
    }
}
