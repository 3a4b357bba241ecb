/*
 * Builds DevelopmentActivity through its full lifecycle, clicks btn_back and expects the activity
 * to be finishing. isFinishing turns true as soon as finish is requested, so no waiting is needed.
 */
package id.co.fenbetor.commons.devel

import com.google.android.material.button.MaterialButton
import id.co.welretec.altenex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A15: the under-development screen's back button leaves it. */
@RunWith(RobolectricTestRunner::class)
class DevelopmentActivityTest {
    @Test
    fun backButtonLeavesTheScreen() {
        val activity = Robolectric.buildActivity(DevelopmentActivity::class.java).setup().get()
        activity.findViewById<MaterialButton>(R.id.btn_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
