package app.feature.dialog

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** A12: a target view gets its highlight once, framed where it sits as its screen moves; closing the last one tells the dismiss listener. */
@RunWith(RobolectricTestRunner::class)
class HighlightBuilderTest {
    @Test
    fun highlightShowsOnceAndReportsItsDismissal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As on the parent home, a banner sits above the pay button until the profile loads and hides it.
        val banner = View(activity)
        val pay = View(activity).apply { id = R.id.btn_pay_billing }
        activity.setContentView(LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; addView(banner, 100, 165); addView(pay, 100, 50) })
        var dismissed = false
        val builder = HighlightBuilder(activity) { dismissed = true }
        builder.addTarget(R.id.btn_pay_billing).apply { titleRes = R.string.app_name; descriptionRes = R.string.app_name }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("HighlightDialog") as HighlightDialog
        banner.visibility = View.GONE
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { pay.getLocationOnScreen(it) }
        assertEquals(Rect(at[0], at[1], at[0] + pay.width, at[1] + pay.height), dialog.highlight!!.run { Rect(left, top, right, bottom) })
        assertFalse(dismissed)
        Host.tap(dialog.requireDialog().findViewById(R.id.highlight_view))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
        assertTrue(builder.prefs.getBoolean("highlight_${R.id.btn_pay_billing}", false))

        // Shown once: the same target again opens no dialog.
        HighlightBuilder(activity, null).addTarget(R.id.btn_pay_billing)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("HighlightDialog"))
    }
}
