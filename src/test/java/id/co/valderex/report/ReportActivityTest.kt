/*
 * Checks that the CMMSR student menu builds an intent with report type 4 under "key_type", and
 * that ReportActivity starts from it with the action bar's up arrow enabled.
 */
package id.co.valderex.report

import id.co.valderex.openFromStudentMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import start.Host

/** E13: the report menus open the reports screen with their report type and the child. */
@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun semesterReportMenuOpensTheReportsScreen() {
        val intent = openFromStudentMenu("CMMSR")
        // The default 0 makes a missing extra fail this check rather than match.
        assertEquals(4, intent.getIntExtra("key_type", 0))
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        // DISPLAY_HOME_AS_UP is one bit of displayOptions, so a non-zero mask means the up arrow
        // is on.
        assertEquals(true, report.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
    }
}
