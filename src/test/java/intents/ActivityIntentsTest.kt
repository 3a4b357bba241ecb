/*
 * Tests ActivityIntents against AppPreferences written straight through its SharedPreferences,
 * with no backend. One test walks the session states: empty preferences need an update, a guest
 * name alone counts as a guest, and a token added afterwards makes a session that is no longer a
 * guest. The other test checks that createPaymentIntent picks its target class by the
 * payment-webview flag.
 */
package intents

import app.model.item.Student
import app.util.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The session rules the splash branches on, and the payment screen the school's config picks. */
@RunWith(RobolectricTestRunner::class)
class ActivityIntentsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = AppPreferences(context)

    @Test
    fun aTokenIsASessionAGuestNameWithoutOneIsAGuestNeitherMustSignIn() {
        assertTrue(ActivityIntents.needsUpdate(context))
        // commit writes synchronously, so the ActivityIntents check on the next line already reads
        // the name.
        prefs.preferences.edit().putString(prefs.guestNameKey, "Andi").commit()
        assertTrue(ActivityIntents.isGuest(context))
        assertFalse(ActivityIntents.needsUpdate(context))
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer abc").commit()
        assertTrue(ActivityIntents.hasSession(context))
        assertFalse(ActivityIntents.isGuest(context))
    }

    @Test
    fun theConfigsWebPaymentFlagOpensTheWebPaymentPage() {
        val child = Student(id = 101)
        assertEquals("id.co.fennovo.PaymentActivity",
            ActivityIntents.createPaymentIntent(context, prefs, child, 1).component!!.className)
        // With no flag stored the native payment screen was chosen; setting it to true switches
        // the class.
        prefs.preferences.edit().putBoolean(prefs.isPaymentWebviewKey, true).commit()
        val web = ActivityIntents.createPaymentIntent(context, prefs, child, 1)
        assertEquals("id.co.fennovo.webview.PaymentWebViewActivity", web.component!!.className)
        // 101 is the id given to the Student, so the web intent carries the student's id under
        // key_users_id.
        assertEquals(101, web.getIntExtra("key_users_id", 0))
    }
}
