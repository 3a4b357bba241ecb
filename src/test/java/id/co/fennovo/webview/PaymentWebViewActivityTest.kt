/*
 * Turns on the web payment preference and sets the client id in the signed-in parent's preferences
 * before the home is built, so that dispatching PAY starts PaymentWebViewActivity. That activity
 * is then built from the intent. Its WebView must load the backend's payment URL with a Bearer
 * Authorization header, and its progress bar must be gone.
 */
package id.co.fennovo.webview

import android.view.View
import app.menu.ResponseMasterMenus.DataMasterMenu
import app.ui.binding.WebViewBinding
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import mainmenu.BmsParentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Host

/** G3: with the school's config on web payment, the parent's Pay menu opens the gateway page with its own token. */
@RunWith(RobolectricTestRunner::class)
class PaymentWebViewActivityTest {
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    @Test
    fun thePayMenuOpensTheGatewayPageWithItsToken() {
        val prefs = Host.signIn("parent", "parent123")
        // commit writes synchronously, so the preferences already hold both values when the
        // activity below is built.
        prefs.preferences.edit().putBoolean(prefs.isPaymentWebviewKey, true).putInt(prefs.clientIdKey, 416).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as BmsParentFragment
        assertTrue(Host.settle { home.vm.studentDetail.value != null })
        BmsParentFragment.handleMenuAction(home, DataMasterMenu(code = "PAY"))

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentWebViewActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(PaymentWebViewActivity::class.java, intent).setup().get()
        val web = shadowOf(page.binding.webView)
        assertTrue(Host.settle { web.lastLoadedUrl != null })
        assertEquals(backend.url() + "payment", web.lastLoadedUrl)
        // Only the Bearer prefix is checked; the token itself comes from the sign-in.
        assertTrue(web.lastAdditionalHttpHeaders["Authorization"]!!.startsWith("Bearer "))
        assertEquals(View.GONE, (page.binding as WebViewBinding).progressBar.visibility)
    }
}
