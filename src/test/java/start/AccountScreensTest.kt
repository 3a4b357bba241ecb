/*
 * Opens the register, OTP and forgot-password screens against a per-test backend. Register and
 * forgot-password are reached by clicking their links on LoginActivity and building the activity
 * from the intent it starts. Forms are filled through the view bindings and submitted, and
 * Host.settle waits for the screen to finish or for a section to show. A new account or password
 * is then proven by a fresh sign-in through AuthRequests.loginUsername, and codes the backend sent
 * are read back with sentCode.
 */
package start

import android.app.Activity
import android.content.Intent
import android.view.View
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.model.item.Student
import id.co.brimeza.forgot.ForgotPasswordActivity
import id.co.brimeza.login.LoginActivity
import id.co.brimeza.otp.OtpActivity
import id.co.brimeza.register.RegisterActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** B4 register, B5 OTP, B6 forgotten password: each screen opened as the app opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    /** The screen the login form's [link] opens. */
    private fun <T : Activity> fromLogin(type: Class<T>, link: (LoginActivity) -> View): T {
        // The login form is built with key_type 2, the same extra the other tests use to open it;
        // the link's click must start an activity, whose intent is taken from the shadow's queue.
        val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("key_type", 2)).setup().get()
        link(login).performClick()
        return Robolectric.buildActivity(type, shadowOf(login).nextStartedActivity).setup().get()
    }

    /**
     * Runs the app's login request with client id 416 to completion under runBlocking and reports
     * whether the callback got a user; unlike Host.signIn, it stores no session.
     */
    private fun signsIn(user: String, password: String): Boolean {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername(user, password, 416), signIn) }
        return signIn.user != null
    }

    @Test
    fun aNewParentRegistersAndCanSignIn() {
        val register = fromLogin(RegisterActivity::class.java) { it.binding.tvCreateAccount }
        register.binding.etInputName.setText("Wati")
        register.binding.etEmail.setText("wati@example.com")
        register.binding.etPhone.setText("081277770000")
        register.binding.etPassword.setText("wati12345")
        register.binding.btnSubmit.performClick()
        // settle polls for up to 30 s while the register request runs on its own thread; only then
        // is the result code read.
        assertTrue(Host.settle { register.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertTrue(signsIn("wati@example.com", "wati12345"))
    }

    @Test
    fun theOtpSentForAChildIsVerified() {
        Host.signIn("parent", "parent123")
        // The OTP screen gets the child under key_data_student; note1 reads "OTP sent" once the
        // send request has returned.
        val otp = Robolectric.buildActivity(OtpActivity::class.java,
            Intent().putExtra("key_data_student", Student(studentId = 101, studentNo = "2024001"))).setup().get()
        assertTrue(Host.settle { otp.binding.note1.text == "OTP sent" })

        // The code the backend recorded for student 101 is typed in, and no button is clicked, so
        // entering the pin alone has to start verification and finish the screen.
        otp.binding.pinInput.setText(backend.sentCode(101))
        assertTrue(Host.settle { otp.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
    }

    @Test
    fun aForgottenPasswordIsResetWithTheMailedPin() {
        val forgot = fromLogin(ForgotPasswordActivity::class.java) { it.binding.tvForgotPassword }
        forgot.binding.etEmail.setText("rina@altenex.sch.id")
        forgot.binding.btnSend.performClick()
        // The reset section becomes visible only after the mail request returns, so the pin and
        // password fields are filled after this wait.
        assertTrue(Host.settle { forgot.binding.lytReset.visibility == View.VISIBLE })

        // The pin is the code the backend recorded under 11 for this mail request.
        forgot.binding.etPin.setText(backend.sentCode(11))
        forgot.binding.etPassword.setText("rina-baru1")
        // A confirmation that differs from the new password sends nothing.
        forgot.binding.etPasswordConfirm.setText("rina-baru2")
        forgot.binding.btnResend.performClick()
        // settle(3) waits only 3 s, since here it is expected to time out; the default 30 s would
        // slow the test for no gain.
        assertFalse(Host.settle(3) { forgot.isFinishing })
        forgot.binding.etPasswordConfirm.setText("rina-baru1")
        forgot.binding.btnResend.performClick()
        assertTrue(Host.settle { forgot.isFinishing })
        // Signing in as "parent" with the new password shows that the e-mail given belongs to that
        // account in the backend and that the reset took effect.
        assertTrue(signsIn("parent", "rina-baru1"))
    }
}
