/*
 * Calls BmsParentFragment.handleMenuAction directly with a DataMasterMenu that holds only a code,
 * bypassing the tiles, and then builds the activity that the dashboard started from its intent.
 * For CMADT that is PmbWebActivity, checked for its title and the URL its WebView loads. For CMTRV
 * it is VisitPlanActivity, checked for the request_a_trial_visit title and its URL. A parent is
 * signed in against a per-test backend first.
 */
package mainmenu

import app.menu.ResponseMasterMenus.DataMasterMenu
import id.co.valderex.pmb.PmbWebActivity
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import id.co.welretec.ui.visit.VisitPlanActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Host

/** E19, E20: the parent's dashboard opens the admission portal (CMADT) and the trial visit request (CMTRV) by menu code. */
@RunWith(RobolectricTestRunner::class)
class ParentMenuScreensTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun thePortalAndTheTrialVisitOpenTheirPages() {
        Host.signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dashboard = home.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment

        BmsParentFragment.handleMenuAction(dashboard, DataMasterMenu(code = "CMADT"))
        // nextStartedActivity consumes the intent, so each build picks up only what the
        // handleMenuAction call just before it started.
        val pmb = Robolectric.buildActivity(PmbWebActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("PMB-LOGIN", pmb.binding.titleView.text)
        assertEquals("https://portal.example/", shadowOf(pmb.binding.webView).lastLoadedUrl)

        BmsParentFragment.handleMenuAction(dashboard, DataMasterMenu(code = "CMTRV"))
        val visit = Robolectric.buildActivity(VisitPlanActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // The expected title is read from the app's string resources, so it holds in any locale
        // the resources resolve to.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.request_a_trial_visit), visit.binding.tvTitle.text)
        assertEquals("https://admissions.example/trial_visit", shadowOf(visit.binding.webView).lastLoadedUrl)
    }
}
