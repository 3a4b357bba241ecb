/*
 * Robolectric test that builds the boarding-school scoring activity through setup and checks that
 * its toolbar title equals the scoring string resource.
 */
package id.co.valderex.score

import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** E12: the boarding-school scoring screen shows its titled toolbar. */
@RunWith(RobolectricTestRunner::class)
class ScoringAsramActivityTest {
    @Test
    fun asramScoringShowsItsTitle() {
        val activity = Robolectric.buildActivity(ScoringAsramActivity::class.java).setup().get()
        // The expected text is read from resources, so the check follows whatever value the
        // scoring string holds.
        assertEquals(activity.getString(R.string.scoring), activity.findViewById<android.widget.TextView>(R.id.tv_title_toolbar).text.toString())
    }
}
