/*
 * Watches the payment page's console output and load progress. A console message that parses as a
 * URI with the "rek" scheme has its host copied to the clipboard, and progress drives the
 * activity's vm.isLoading. It reads activity.vm, so the activity must have set vm before attaching
 * this client.
 */
package id.co.fennovo.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

class PaymentChromeClient(private val activity: PaymentWebViewActivity) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val url = Uri.parse(consoleMessage?.message())
        if (url.scheme == "rek") {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Code", url.host)
            clipboard.setPrimaryClip(clip)
        }
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Loading is shown for any progress below 100 and cleared at 100.
        if (newProgress == 100){
            activity.vm.isLoading.set(false)
        } else {
            activity.vm.isLoading.set(true)
        }
    }


}
