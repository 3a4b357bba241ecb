package id.co.fennovo.webview

import app.model.item.Student
import app.util.AppPreferences
import intents.ActivityIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Host

/** The web payment page the school's config picks: the gateway page opens with its own token. */
@RunWith(RobolectricTestRunner::class)
class PaymentWebViewActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theGatewayPageOpensWithItsToken() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = AppPreferences(context)
        prefs.preferences.edit().putBoolean(prefs.isPaymentWebviewKey, true).putInt(prefs.clientIdKey, 416).commit()
        val intent = ActivityIntents.createPaymentIntent(context, prefs, Student(id = 11), 1)
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(page.binding.webView)
        assertTrue(Host.settle { web.lastLoadedUrl != null })
        assertEquals(backend.url() + "payment", web.lastLoadedUrl)
        assertTrue(web.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))
    }
}
