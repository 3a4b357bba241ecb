package app.feature.alert

import android.content.Context
import android.os.Looper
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

/** B7: a signed-in parent opens the Account tab, sees their e-mail and phone, and logs out; the app restarts from the splash, signed out. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    private val backend = start.Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun logoutClearsTheSessionAndRestartsFromTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = start.Host.signIn("parent", "parent123")
        val other = app.getSharedPreferences(AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE)
        other.edit().putString("k", "v").commit()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_account
        shadowOf(Looper.getMainLooper()).idle()
        val account = activity.supportFragmentManager.findFragmentById(R.id.main_container) as AccountFragment
        start.Host.settle { account.binding.selectConfigLabel.text == "Rina Wijaya" }
        assertEquals("rina@altenex.sch.id", account.binding.orderLabel.text.toString())
        assertEquals("081200000011", account.binding.headerText.text.toString())
        account.binding.selectIconButton.performClick()

        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertEquals("", prefs.getUsersId())
        assertTrue(prefs.preferences.all.isEmpty() && other.all.isEmpty())
    }
}
