/*
 * Logs page start, page finish and load errors under the "DownloadDocActivity" tag. Every callback
 * otherwise keeps WebViewClient's default behaviour, and DownloadDocActivity attaches this client
 * to its document WebView.
 */
package id.co.fenbetor.commons.download

import android.graphics.Bitmap
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DownloadWebViewClient : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Log.v("DownloadDocActivity", "onPageFinished -> $url")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Log.v("DownloadDocActivity", "onPageStarted -> $url")
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the error is logged; the request that failed is not.
        Log.v("DownloadDocActivity", "onReceivedError -> $error")
    }

}
