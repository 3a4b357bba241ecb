/*
 * Drives a DownloadDocActivity's views through its binding. Each method either loads a URL into
 * the web view and then sets up the button, or hides the web view and shows an image view instead.
 */
package id.co.fenbetor.commons.download

import android.view.View
import app.ui.DispatchClickListener
import app.ui.util.AppUtils

class DownloadDocPresenter(private val activity: DownloadDocActivity) {
    fun loadDocument(url: String?) {
        val urn = url
        // A null URL skips loading, but the button below is still set up either way.
        if (null != urn) {
            activity.binding.webView.loadUrl(urn)
        }
        activity.binding.button.setOnClickListener(DispatchClickListener(activity, 3))
    }

    fun loadWebPage(url: String?) {
        val urn = url
        if (null != urn) {
            activity.binding.webView.loadUrl(urn)
        }
        activity.binding.button.setVisibility(View.GONE)
    }

    fun loadWebPageNoButton(url: String?) {
        val urn = url
        if (null != urn) {
            activity.binding.webView.loadUrl(urn)
        }
        activity.binding.button.setVisibility(View.GONE)
    }

    fun showImage(url: String?) {
        // The web view is hidden first so that only the image view is on screen.
        activity.binding.webView.setVisibility(View.GONE)
        activity.binding.img.setVisibility(View.VISIBLE)
        AppUtils.loadImageUrl(activity.binding.img, url, 3)
    }
}
