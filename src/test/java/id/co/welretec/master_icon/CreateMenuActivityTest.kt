package id.co.welretec.master_icon

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.menu.ResponseIcons
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** A11: a menu entry made on the create-menu screen is stored (POST v4/config/menu_store) and closes the screen. */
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

        val icon = Intent().putExtra("data", ResponseIcons.DataIcon(id = 2, name = "Berita"))
        activity.binding.btnSelectIcon.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, icon)
        activity.binding.etOrder.setText("7")
        activity.binding.btnSave.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
