/*
 * Shows MenuBottomSheetFragment in a bare AppCompatActivity with no backend. Its menus go in as an
 * ArrayList under the key_data_menu argument, and the listener is passed to its constructor. One
 * test taps the second row and checks that the listener receives that row's menu. The other taps
 * the close icon and checks that the sheet's tag is gone from the fragment manager.
 */
package menu.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.welretec.altenex.R
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A9: the all-menus sheet lists every menu it is given and hands the tapped one back. */
@RunWith(RobolectricTestRunner::class)
class MenuBottomSheetFragmentTest {
    @Test
    fun tappedMenuGoesBackToTheDashboard() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: DataMasterMenu? = null
        // The listener stores the menu in picked, so the test can read what the sheet hands back.
        val sheet = MenuBottomSheetFragment(object : MenuBottomSheetFragment.OnMenuItemSelectedListener {
            override fun onMenuItemSelected(menu: DataMasterMenu?) { picked = menu }
        })
        val menus = arrayListOf(DataMasterMenu(id = 1, name = "News", code = "CMN"), DataMasterMenu(id = 2, name = "PMB", code = "CMAD"))
        sheet.arguments = bundleOf("key_data_menu" to menus)
        sheet.show(activity.supportFragmentManager, "all")
        // show commits its transaction asynchronously; idling the main looper lets the sheet
        // create its view before requireView is called.
        ShadowLooper.idleMainLooper()
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rcv_all_menu)
        assertEquals(2, list.adapter!!.itemCount)
        // Host.row waits for rows, then scrolls row 1 into the window before the click; row 1 is
        // the CMAD menu in the list given.
        start.Host.row(list, 1).performClick()
        assertEquals("CMAD", picked?.code)
    }

    @Test
    fun closeIconDismissesTheSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = MenuBottomSheetFragment(object : MenuBottomSheetFragment.OnMenuItemSelectedListener {
            override fun onMenuItemSelected(menu: DataMasterMenu?) {}
        })
        // An empty list is enough here, since only the close icon is used.
        sheet.arguments = bundleOf("key_data_menu" to arrayListOf<DataMasterMenu>())
        sheet.show(activity.supportFragmentManager, "all")
        ShadowLooper.idleMainLooper()
        sheet.requireView().findViewById<View>(R.id.img_close).performClick()
        // Dismissal also runs through a posted transaction, so the looper is idled again before
        // the tag lookup.
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("all"))
    }
}
