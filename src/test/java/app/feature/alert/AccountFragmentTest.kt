/*
 * Runs the Account tab of MainActivity against a backend from start.Host with a parent signed in.
 * The logout test first puts a value in a second preferences file and waits for the profile to
 * load. It then taps logout and checks four things: a splash start is queued, the activity
 * finishes, the user id is empty and both preferences files are empty. The about test opens the
 * school profile list in a dialog, taps its first row and checks the text the info dialog loads
 * into its web view.
 */
package app.feature.alert

import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.base2.InfoDialog
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import id.co.welretec.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** B7, C1: a signed-in parent opens the Account tab, sees their e-mail and phone, and logs out (the app restarts from the splash, signed out); its "Tentang" lists the school profiles. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutClearsTheSessionAndRestartsFromTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = start.Host.signIn("parent", "parent123")
        // A second preferences file, named after AppPreferences, gets a value so the test can show
        // that logout clears it too, not only the session file.
        val other = app.getSharedPreferences(AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE)
        other.edit().putString("k", "v").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_account
        // Idling the main looper lets the fragment transaction from the tab switch commit before
        // the container is read.
        shadowOf(Looper.getMainLooper()).idle()
        val account = activity.supportFragmentManager.findFragmentById(R.id.main_container) as AccountFragment
        // The name appears only once the profile request returns, so the later assertions wait on
        // it.
        start.Host.settle { account.binding.selectConfigLabel.text == "Rina Wijaya" }
        assertEquals("rina@altenex.sch.id", account.binding.orderLabel.text.toString())
        assertEquals("081200000011", account.binding.headerText.text.toString())
        account.binding.selectIconButton.performClick()

        // The click must have queued the splash screen and finished this activity, so the app
        // restarts signed out.
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("", prefs.getUsersId())
        assertTrue(prefs.preferences.all.isEmpty() && other.all.isEmpty())
    }

    @Test
    fun aboutListsTheSchoolProfilesAndARowShowsItsProfile() {
        start.Host.signIn("parent", "parent123")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_account
        shadowOf(Looper.getMainLooper()).idle()
        val account = activity.supportFragmentManager.findFragmentById(R.id.main_container) as AccountFragment
        val about = account.requireView().findViewById<View>(R.id.tv_about)
        assertTrue(start.Host.settle { start.Host.reach(about) })
        about.performClick()
        // Each row of the "Tentang" list says which profile it is, in the window.
        var rows: RecyclerView? = null
        // The dialog is filled after a request, so the wait keeps looking up the latest dialog
        // until its list holds the two profiles.
        assertTrue(start.Host.settle { rows = ShadowDialog.getLatestDialog()?.findViewById(R.id.rcv_profile); (rows?.adapter?.itemCount ?: 0) == 2 })
        var first: View? = null
        assertTrue(start.Host.settle { first = rows!!.findViewHolderForAdapterPosition(0)?.itemView; start.Host.reach(first) })
        assertEquals(listOf("SD Altenex"), start.Host.texts(first!!))
        first!!.performClick()
        var info: InfoDialog? = null
        assertTrue(start.Host.settle { info = account.childFragmentManager.findFragmentByTag("InfoDialog") as? InfoDialog; info?.view != null })
        assertEquals("Jl. Merdeka 1, Bandung. Telepon 022-1234567.", shadowOf(info!!.requireView().findViewById<WebView>(R.id.web_view)).lastLoadData.data)
    }
}
