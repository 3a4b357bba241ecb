/*
 * Logs every SSL error reported by the web view, then defers to the default WebViewClient
 * handling, which cancels the load.
 */
package id.co.valderex.pmb

import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

class PmbWebViewClient(private val activity: PmbWebActivity) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {

        Log.v("PmbWebActivity", "onReceivedSslError -> $error")
        super.onReceivedSslError(view, handler, error)
    }
}
