/*
 * Turns the school's home popup config on in preferences after signing in, then starts
 * MainActivity. It waits in turn for the popup dialog, its pager adapter and its first content
 * page. The one announcement from the backend must give exactly one page showing its text.
 */
package app.state

import android.os.Looper
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A10: with the school's home_popup config on, the parent home opens the popup paging through the current announcement. */
@RunWith(RobolectricTestRunner::class)
class PopupDialogFragmentTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    private fun <T> waitFor(get: () -> T?): T {
        // Up to 100 tries of 100 ms, about ten seconds. Each try idles the main looper first so
        // posted work runs before the check.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(100) }
        throw AssertionError("timed out")
    }

    @Test
    fun parentHomeShowsThePopupWithOnePagePerContent() {
        val prefs = start.Host.signIn("parent", "parent123")
        prefs.preferences.edit().putInt(prefs.configHomePopup, 1).commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val popup = waitFor { activity.supportFragmentManager.findFragmentByTag(PopupDialogFragment::class.java.name) as PopupDialogFragment? }
        // takeIf keeps the wait going while the adapter is missing or still empty.
        val pages = waitFor { popup.binding.viewPager.adapter?.takeIf { it.itemCount > 0 } }
        assertEquals(1, pages.itemCount)
        val page = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<PopupContentFragment>().firstOrNull()?.takeIf { it.view != null } }
        assertEquals("Selamat datang di tahun ajaran 2024/2025.", page.binding.textView.text.toString())
    }
}
