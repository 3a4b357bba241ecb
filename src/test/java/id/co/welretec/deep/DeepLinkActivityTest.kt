/*
 * Robolectric tests that open the deep-link activity with a payment link and check what its web
 * view loads. The first test expects the nested url to be loaded with order_id and result
 * appended. The second expects nothing to be loaded when the nested url points at another host.
 */
package id.co.welretec.deep

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A13: a payment return link opens the gateway's result page with the order and result added. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkActivityTest {
    @Test
    fun paymentLinkLoadsTheResultPage() {
        // Uri.encode keeps the nested url's ? and = inside the url parameter, and once decoded,
        // ?student=1 gains &order_id=77&result=success.
        val link = Uri.parse("altenex://app/payment?url=" + Uri.encode("http://127.0.0.1/payment?student=1") + "&order_id=77&result=success")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        assertEquals("http://127.0.0.1/payment?student=1&order_id=77&result=success", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun paymentLinkToAnotherHostIsNotLoaded() {
        val link = Uri.parse("altenex://app/payment?url=" + Uri.encode("http://pay.example.com/payment?student=1") + "&order_id=77&result=success")
        val activity = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // lastLoadedUrl stays null when the web view was never asked to load anything.
        assertNull(shadowOf(webView).lastLoadedUrl)
    }
}
