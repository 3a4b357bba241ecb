/*
 * Declares three methods that page JavaScript can call through @JavascriptInterface once an
 * instance is added to a WebView.
 */
package app.shell

import android.content.Context
import android.webkit.JavascriptInterface

class WebBridge(context: Context) {
    @JavascriptInterface
    fun nativeBack() {
    }

    @JavascriptInterface
    fun copyCode() {

    }
    @JavascriptInterface
    fun copyAmount() {

    }
}
