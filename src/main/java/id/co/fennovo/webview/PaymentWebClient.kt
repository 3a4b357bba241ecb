package id.co.fennovo.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class PaymentWebClient(private val activity: PaymentWebViewActivity, private val headers: HashMap<String, String>) :
    WebViewClient() {

    override fun onLoadResource(view: WebView?, url: String?) {
        Log.v("PaymentWebViewActivity", "onLoadResource -> $url")
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.v("PaymentWebViewActivity", "onPageFinished -> $url")
        // Clears the loading flag on page finish, in addition to the chrome client's progress
        // updates.
        activity.vm.isLoading.set(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.v("PaymentWebViewActivity", "onPageStarted -> $url")
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Log.v("PaymentWebViewActivity", "onReceivedSslError -> $error")
        // Defers to the default handling, which cancels the load on an SSL error.
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        Log.v("PaymentWebViewActivity", "shouldOverrideUrlLoading -> ${request?.url}")
        // This is a plain prefix check on the URL string, so any host beginning with "gojek" over
        // https matches.
        return if (request?.url.toString().startsWith("https://gojek")) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = request?.url
            activity.startActivity(intent)
            true
        } else if (isPaymentHost(request?.url)) {
            // Returning true after loadUrl stops the WebView's own load, so only the request
            // carrying the headers runs.
            view?.loadUrl("${request?.url}", headers)
            true
        } else {
            false
        }
    }

    private fun isPaymentHost(url: Uri?): Boolean {
        val paymentUrl = activity.vm.tokenPayment.value?.url ?: return false
        val base = Uri.parse(paymentUrl)
        return url != null && url.host != null &&
            url.scheme.equals(base.scheme, ignoreCase = true) &&
            url.host.equals(base.host, ignoreCase = true)
    }
}
