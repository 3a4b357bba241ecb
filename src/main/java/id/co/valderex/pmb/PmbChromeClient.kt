/*
 * Feeds web page events back to the PMB screen: JavaScript alerts appear as an error snackbar, and
 * page progress drives the view model's loading flag.
 */
package id.co.valderex.pmb

import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.ui.util.AppUtils

class PmbChromeClient(private val activity: PmbWebActivity) : WebChromeClient() {

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        AppUtils.showErrorSnackbarNoAnchor(activity.binding.coordinatorLayout, message)
        return super.onJsAlert(view, url, message, result)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)

        // Loading stays true for every progress value below 100.
        activity.vm.loading.set(newProgress != 100)
    }
}
