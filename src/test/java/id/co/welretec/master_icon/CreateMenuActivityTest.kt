package id.co.welretec.master_icon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.api.request.ApiCore
import app.menu.ResponseIcons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend

/**
 * A11: a menu entry made on the create-menu screen is stored (POST v4/config/menu_store) and closes the screen;
 * the menu list, the icon and name, the two fields (each with a hint) and both buttons are reached in the window.
 * A store the server answers with an HTTP error shows its reason and keeps the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreateMenuActivityTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    private fun idleUntil(done: () -> Boolean) {
        var tries = 0
        while (!done() && tries++ < 100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    @Test
    fun storedEntryClosesTheScreen() {
        val intent = CreateMenuActivity.IntentFactory.createIntent(10, RuntimeEnvironment.getApplication(), 416)
        val activity = Robolectric.buildActivity(CreateMenuActivity::class.java, intent).setup().get()
        idleUntil { (activity.binding.rcvMenu.adapter?.itemCount ?: 0) > 0 }
        assertEquals(7, activity.binding.rcvMenu.adapter!!.itemCount)
        start.Host.row(activity.binding.rcvMenu, 1).performClick()
        assertEquals("Berita", activity.binding.etColor.text.toString())
        assertEquals(listOf("Nama menu", "Urutan menu (angka)"), listOf(activity.binding.etColor.hint, activity.binding.etOrder.hint).map { it.toString() })

        val icon = Intent().putExtra("data", ResponseIcons.DataIcon(id = 2, name = "Berita"))
        start.Host.tap(activity.binding.btnSelectIcon)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, icon)
        assertTrue(listOf(activity.binding.imgIcon, activity.binding.tvNameIcon, activity.binding.etColor, activity.binding.etOrder).all { start.Host.reach(it) })
        // Without an order nothing is stored and the screen stays.
        start.Host.tap(activity.binding.btnSave)
        assertFalse(activity.isFinishing)
        activity.binding.etOrder.setText("7")
        start.Host.tap(activity.binding.btnSave)
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aStoreTheServerRefusesShowsItsReason() {
        val intent = CreateMenuActivity.IntentFactory.createIntent(10, RuntimeEnvironment.getApplication(), 416)
        val activity = Robolectric.buildActivity(CreateMenuActivity::class.java, intent).setup().get()
        idleUntil { (activity.binding.rcvMenu.adapter?.itemCount ?: 0) > 0 }
        start.Host.row(activity.binding.rcvMenu, 1).performClick()
        activity.binding.etOrder.setText("7")
        // The server answers the store with an HTTP error (404: the app's base URL no longer serves it).
        System.setProperty(ApiCore.BASE_URL_PROPERTY, backend.url() + "gone/")
        start.Host.tap(activity.binding.btnSave)
        var error: TextView? = null
        assertTrue(start.Host.settle { error = activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_text); error != null })
        assertEquals("Not Found", error!!.text.toString())
        assertFalse(activity.isFinishing)
    }
}
