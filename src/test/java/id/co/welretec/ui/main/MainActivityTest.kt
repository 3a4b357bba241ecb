/*
 * Drives MainActivity under Robolectric with a parent signed in against a backend started for each
 * test instance. Each test takes the BmsParentFragment from the main container, waits until its
 * menu adapter holds seven tiles, then taps tiles, the header or the bottom navigation and checks
 * which activity starts or which fragment shows. Four tests open a sheet, a news list, a student
 * picker or a promo page, recreate the activity, and check that the rebuilt home loads its menu
 * again and still opens its screens.
 */
package id.co.welretec.ui.main

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import id.co.welretec.altenex.R
import mainmenu.BmsParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.feature.sheet.ChangeStudentDialog
import app.action.ActionHandler
import com.google.gson.JsonObject

/** A3, A6: a signed-in parent lands on the dashboard with the stand-in's home menu, whose tiles open their screens; the academic tab opens the student screen. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    /**
     * Polls up to 100 rounds, each idling the main looper so posted work runs before get is read,
     * then sleeping 100 ms, which is at least about 10 s of real time; the first non-null value
     * wins.
     */
    private fun <T> waitFor(get: () -> T?): T {
        // The return inside let leaves waitFor itself, since both let and repeat are inline.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(100) }
        throw AssertionError("timed out")
    }

    @Test
    fun parentHomeShowsTheMenuAndOpensTheAcademicTab() {
        start.Host.signIn("parent", "parent123")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        // takeIf keeps waiting while an adapter is set but still empty, so the count asserted next
        // is the loaded one.
        val menu = waitFor { home.binding.rcvBms.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(7, menu.itemCount)
        // Checking the global visible rect first proves the tile is laid out inside the window and
        // not only bound.
        val news = home.binding.rcvBms.findViewHolderForAdapterPosition(1)!!.itemView // the CMN tile, on screen
        assertTrue(news.getGlobalVisibleRect(android.graphics.Rect()))
        news.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so the read further down
        // sees only what the navigation selection starts.
        val list = shadowOf(activity).nextStartedActivity
        assertEquals("id.co.welretec.ui.event.EventNewsActivity", list.component!!.className)
        assertEquals(1, list.getIntExtra("key_data", 0))

        // Setting selectedItemId runs the navigation's selection listener the way a tap on the
        // item does.
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("id.co.welretec.students.StudentActivity", next.component!!.className)
        // The academic item stays checked even though the tab opens a separate activity.
        assertTrue(activity.binding.bottomNav.menu.findItem(R.id.nav_academic).isChecked)
    }

    @Test
    fun homeWithTheAllMenusSheetOpenComesBackAfterARecreate() {
        start.Host.signIn("parent", "parent123")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        val tiles = home.binding.rcvBms
        // Waits for both the seven tiles and a value in the view model's filteredItemsB before
        // looking for the tile that opens the sheet.
        waitFor { tiles.adapter?.takeIf { it.itemCount == 7 && home.vm.filteredItemsB.value != null } }
        // The tile is found by its "Lainnya" text rather than by a fixed position; first throws if
        // none of the seven rows shows it.
        start.Host.tap((0 until 7).map { start.Host.row(tiles, it) }.first { "Lainnya" in start.Host.texts(it) })
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is added to the home's child fragment manager under this tag.
        assertNotNull(home.childFragmentManager.findFragmentByTag("MenuBottomSheetFragment"))

        // rotation: the home and its sheet are restored, and the home is set up afresh
        controller.recreate()
        // After recreate, controller.get() returns the new activity, so views and fragments taken
        // before it belong to the destroyed one.
        val activity = controller.get()
        // The container holds a BmsParentFragment again; the restored sheet does not take its
        // place.
        val again = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        val menu = waitFor { again.binding.rcvBms.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(7, menu.itemCount)
        start.Host.tap(start.Host.row(again.binding.rcvBms, 1)) // the CMN tile
        assertEquals("id.co.welretec.ui.event.EventNewsActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theNewsListInPlaceOfTheHomeGivesWayToTheHomeAfterARecreate() {
        start.Host.signIn("parent", "parent123")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        // Tapping the header swaps the home in the main container for EventNewsFragment once the
        // looper runs, which the next lines check.
        start.Host.tap(home.binding.lytHeaderNews)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.main_container) is mainmenu.EventNewsFragment)

        // rotation: the news list is restored, and the home is set up afresh
        controller.recreate()
        // After recreate the container holds the home again, not the restored news list.
        val again = controller.get().supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertEquals(7, waitFor { again.binding.rcvBms.adapter?.takeIf { it.itemCount > 0 } }.itemCount)
    }

    @Test
    fun theStudentPickerOfThePaymentTabGivesWayToTheHomeAfterARecreate() {
        start.Host.signIn("parent", "parent123")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Host.tap fails at once if the payment item is not wholly in the window.
        start.Host.tap(controller.get().binding.bottomNav.findViewById(R.id.nav_payment))
        // settle returns false on timeout, so assertTrue fails instead of the test hanging when
        // the picker never shows two rows.
        assertTrue(start.Host.settle { (controller.get().supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog)
            ?.binding?.list?.adapter?.itemCount == 2 })

        // rotation: the picker is restored, and the home is set up afresh
        controller.recreate()
        val activity = controller.get()
        val again = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertEquals(7, waitFor { again.binding.rcvBms.adapter?.takeIf { it.itemCount > 0 } }.itemCount)
        start.Host.tap(start.Host.row(again.binding.rcvBms, 1)) // the CMN tile
        assertEquals("id.co.welretec.ui.event.EventNewsActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun thePromoPagerGivesWayToTheHomeAfterARecreate() {
        start.Host.signIn("parent", "parent123")
        // The school publishes a promo, which the home's promo pager shows as a page.
        backend.insert("publications", JsonObject().apply { addProperty("client_id", 416); addProperty("type_publication", 3)
            addProperty("title", "Diskon Seragam"); addProperty("image", "") }, null, null)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A fragment implementing ActionHandler with a created view is taken as the sign that the
        // pager has built its page.
        assertTrue(start.Host.settle { controller.get().supportFragmentManager.fragments.any { it is ActionHandler && it.view != null } })

        // rotation: the promo page is restored, and the home is set up afresh with its promo
        controller.recreate()
        val activity = controller.get()
        val again = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertEquals(7, waitFor { again.binding.rcvBms.adapter?.takeIf { it.itemCount > 0 } }.itemCount)
        var page: android.view.View? = null
        // Each round re-reads the pager's first child, since it may not exist yet, and scrolls it
        // into the window; page keeps the last view found for the tap.
        assertTrue(start.Host.settle { page = again.binding.vpPromo.getChildAt(0); start.Host.reach(page) })
        start.Host.tap(page!!)
        val promos = shadowOf(activity).nextStartedActivity
        assertEquals("id.co.welretec.ui.event.EventNewsActivity", promos.component!!.className)
        // The promo page starts the same EventNewsActivity as the news tile, but with key_data 2
        // where the tile gave 1.
        assertEquals(2, promos.getIntExtra("key_data", 0))
    }
}
