/*
 * Builds WebviewActivity with a key_url extra and checks, through the Robolectric shadow of the
 * R.id.wv WebView, that the last URL it loaded is exactly that one.
 */
package id.co.welretec.webview

import android.content.Intent
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A14: the web page viewer loads the page it is given under key_url. */
@RunWith(RobolectricTestRunner::class)
class WebviewActivityTest {
    @Test
    fun loadsTheGivenUrl() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebviewActivity::class.java)
            .putExtra("key_url", "http://127.0.0.1/bill/5")
        // setup takes the activity through create, start and resume, so the load must happen in
        // those callbacks.
        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.wv)
        assertEquals("http://127.0.0.1/bill/5", shadowOf(webView).lastLoadedUrl)
    }
}
