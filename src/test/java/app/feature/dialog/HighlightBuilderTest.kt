package app.feature.dialog

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import id.co.welretec.altenex.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A12: a target view gets its highlight once; closing the last one tells the dismiss listener. */
@RunWith(RobolectricTestRunner::class)
class HighlightBuilderTest {
    @Test
    fun highlightShowsOnceAndReportsItsDismissal() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { addView(View(activity).apply { id = R.id.btn_pay_billing }, 100, 50) })
        var dismissed = false
        val builder = HighlightBuilder(activity) { dismissed = true }
        builder.addTarget(R.id.btn_pay_billing).apply { titleRes = R.string.app_name; descriptionRes = R.string.app_name }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag("HighlightDialog") as HighlightDialog
        assertFalse(dismissed)
        dialog.requireDialog().findViewById<View>(R.id.highlight_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dismissed)
        assertTrue(builder.prefs.getBoolean("highlight_${R.id.btn_pay_billing}", false))

        // Shown once: the same target again opens no dialog.
        HighlightBuilder(activity, null).addTarget(R.id.btn_pay_billing)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("HighlightDialog"))
    }
}
