/*
 * Runs the start of the app through SplashActivity, the LoginAnnisaActivity sign-in chooser, and
 * the login or guest form, with a per-test backend and AppPreferences read directly. Activities
 * built one by one do not pass results to each other here, so the flows hand each finished
 * screen's result back by hand: the form's result to the chooser, then the chooser's result to the
 * splash, and finally they read which home the splash starts. The tests cover the config and work
 * a fresh install stores, each role's home, login validation and a wrong password, guest sign-in,
 * and a rejected token clearing the session.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.work.WorkManager
import app.util.AppPreferences
import id.co.brimeza.login.LoginActivity
import id.co.brimeza.login.LoginAnnisaActivity
import id.co.brimeza.login.LoginGuestActivity
import id.co.welretec.altenex.R
import id.co.welretec.core.PusherPublicConnectorWorker
import id.co.welretec.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.Host.texts

/** A1, A2, B1, B2, B3: the app from its launcher activity through sign-in to each role's home. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    private val backend = Host.start()
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    @After
    fun stop() = backend.stop()

    /**
     * Builds the activity from the given intent and takes it through setup, so its views are ready
     * for the binding calls that follow.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** Splash of a fresh install, and the sign-in choice it opens. */
    private fun splashToChooser(): Triple<SplashActivity, Intent, LoginAnnisaActivity> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts the chooser only after its own requests run, so the wait goes through
        // Host.nextStarted rather than reading the queue once.
        val chooser = Host.nextStarted(splash)!!
        return Triple(splash, chooser, open(LoginAnnisaActivity::class.java, chooser))
    }

    /** Signs in on the login form that [button] of the chooser opens; returns the home the splash then starts. */
    private fun signIn(button: (LoginAnnisaActivity) -> View, user: String, password: String): String? {
        // splash and chooserIntent are kept, because the chooser's result must later be delivered
        // to the splash against that intent.
        val (splash, chooserIntent, chooser) = splashToChooser()
        button(chooser).performClick()
        val loginIntent = shadowOf(chooser).nextStartedActivity
        val login = open(LoginActivity::class.java, loginIntent)
        login.binding.etUsername.setText(user)
        login.binding.etPassword.setText(password)
        login.binding.btnLogin.performClick()
        assertTrue(Host.settle { login.isFinishing })
        // receiveResult calls onActivityResult with the intent that started the screen, so each
        // receiver matches the result to its request. The chooser goes first because its own
        // result, read on the next line, must reflect what it did with the login's result.
        shadowOf(chooser).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        shadowOf(splash).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // Gives the home's class name, or null if the splash starts nothing within 30 s.
        return Host.nextStarted(splash)?.component?.className
    }

    @Test
    fun aFreshInstallStoresTheSchoolsConfigAndAsksToSignIn() {
        val (_, chooser, _) = splashToChooser()
        assertEquals(LoginAnnisaActivity::class.java.name, chooser.component!!.className)
        // 416 is the same client id that the sign-in requests send.
        assertEquals(416, prefs.preferences.getInt(prefs.clientIdKey, 0))
        assertEquals("altenex-key", prefs.preferences.getString(prefs.configPusherKey, null))
        // The worker is looked up by a tag equal to its class name; finding it relies on the
        // WorkManager that Host.start installs.
        assertTrue(WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(PusherPublicConnectorWorker::class.java.name).get().isNotEmpty())
    }

    @Test
    fun eachRoleSignsInAndTheSplashOpensItsHome() {
        assertEquals("id.co.welretec.ui.main.MainActivity", signIn({ it.binding.btnLoginAsParent }, "parent", "parent123"))
        // Clearing the preferences makes each role sign in from a fresh install, so the splash
        // fetches the config again and the previous role's session cannot leak into the next.
        prefs.preferences.edit().clear().commit()
        assertEquals("id.co.welretec.main_student.MainStudentActivity", signIn({ it.binding.btnLoginAsStudent }, "budi@altenex.sch.id", "student123"))
        prefs.preferences.edit().clear().commit()
        assertEquals("id.co.welretec.main_employee.MainEmployeeActivity", signIn({ it.binding.btnLoginAsEmployee }, "081200000013", "teacher123"))
        // loginTypeKey holds the value from the last sign-in, the employee's.
        assertEquals(1, prefs.preferences.getInt(prefs.loginTypeKey, 0))
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndAnEmptyFieldIsNotSent() {
        val login = open(LoginActivity::class.java, Intent().putExtra("key_type", 2))
        login.binding.btnLogin.performClick()
        // With both fields empty only the username error is checked, and loading staying null
        // shows that no request was made.
        assertEquals(login.getString(R.string.error_input_one), login.binding.lytUsername.error)
        assertEquals(null, login.viewModel.loading.value)

        login.binding.etUsername.setText("parent")
        login.binding.etPassword.setText("wrong-password")
        login.binding.btnLogin.performClick()
        // The message is searched in every text of the window, so the check does not depend on
        // which view shows it.
        assertTrue(Host.settle { "Wrong username or password" in texts(login.window.decorView) })
        assertFalse(login.isFinishing)
    }

    @Test
    fun aGuestGivesTheirNameAndLandsOnTheParentHome() {
        val (splash, chooserIntent, chooser) = splashToChooser()
        chooser.binding.btnLoginAsGuest.performClick()
        val guestIntent = shadowOf(chooser).nextStartedActivity
        val guest = open(LoginGuestActivity::class.java, guestIntent)
        // Each field as its hint names it: name, e-mail, phone.
        guest.findViewById<android.widget.TextView>(R.id.et_name).text = "Andi"
        // A missing e-mail is told on the e-mail field.
        guest.binding.btnSubmit.performClick()
        // With only the name filled, the first submit marks the e-mail field and leaves the phone
        // field without an error.
        assertEquals(listOf(true, false), listOf(guest.binding.lytEmail.error != null, guest.binding.lytPhone.error != null))
        guest.findViewById<android.widget.TextView>(R.id.et_email).text = "andi@example.com"
        guest.findViewById<android.widget.TextView>(R.id.et_phone).text = "081299990000"
        guest.binding.btnSubmit.performClick()
        assertTrue(Host.settle { guest.isFinishing })
        // The guest's name and e-mail are stored in the preferences, which ActivityIntents.isGuest
        // later reads as a guest session.
        assertEquals("Andi", prefs.preferences.getString(prefs.guestNameKey, null))
        assertEquals("andi@example.com", prefs.preferences.getString(prefs.guestEmailKey, null))
        shadowOf(chooser).receiveResult(guestIntent, shadowOf(guest).resultCode, shadowOf(guest).resultIntent)
        shadowOf(splash).receiveResult(chooserIntent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        assertEquals("id.co.welretec.ui.main.MainActivity", Host.nextStarted(splash)?.component?.className)
    }

    @Test
    fun anExpiredSessionIsClearedAndTheLoginOpens() {
        // A stored token that the backend rejects makes the splash show a dialog instead of going
        // on to a home.
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer expired").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(Host.settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The dialog's OK button is what starts the login and clears the session, checked by the
        // three lines that follow.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val login = shadowOf(splash).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(2, login.getIntExtra("key_type", 0))
        // After the session is cleared, getUsersId returns an empty string.
        assertEquals("", prefs.getUsersId())
    }
}
