package app.state

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.Backend

/** A10: the home popup pages through the contents of the school's current announcement. */
@RunWith(RobolectricTestRunner::class)
class PopupDialogFragmentTest {
    private val backend = Backend.start(0)

    @After
    fun stop() = backend.stop()

    @Test
    fun popupShowsOnePagePerContent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val popup = PopupDialogFragment()
        popup.show(activity.supportFragmentManager, "popup")
        var tries = 0
        while ((popup.binding.viewPager.adapter?.itemCount ?: 0) == 0 && tries++ < 100) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100)
        }
        assertEquals(1, popup.binding.viewPager.adapter!!.itemCount)
    }
}
