/*
 * Opens a page in a WebView in response to an incoming deep link. onCreate binds the layout to a
 * WebPageModel, turns on JavaScript and exposes a WebBridge to the page as "Android". Page console
 * output is watched so that a "back:" URI closes the screen. Only a link whose last path segment
 * is "payment" loads anything: its url, order_id and result query parameters are joined into one
 * address, which is loaded only when its host matches ApiCore.baseUrl()'s host. Every other case
 * shows a dialog whose action goes back.
 */
package id.co.welretec.deep

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.api.request.ApiCore
import app.base2.BaseActivity
import app.shell.WebBridge
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R
import app.databinding2.WebViewBinding
import webview.WebPageModel

class DeepLinkActivity : BaseActivity() {

    lateinit var binding: WebViewBinding
    lateinit var viewModel: WebPageModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.deep_link_activity)
        viewModel = WebPageModel()
        binding.lifecycleOwner = this
        binding.setWebData(viewModel)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.addJavascriptInterface(WebBridge(this), "Android")

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Every console line is parsed as a URI. Ordinary log text has no "back" scheme
                // and falls through.
                val uri = Uri.parse(consoleMessage?.message())

                // the page asks to close the screen by logging a "back:" URI
                if (uri.scheme == "back") {
                    finish()
                }

                // The superclass returns false, so WebView's default console handling still runs
                // after the check.
                return super.onConsoleMessage(consoleMessage)
            }
        }
        binding.webView.webViewClient = DeepLinkWebClient()

        Log.v("DeepLinkActivity", "onCreate -> ${intent.data}")
        // With no intent data, lastPathSegment is null and the else branch runs.
        val data = intent?.data
        when (data?.lastPathSegment) {
            "payment" -> {
                val url = data?.getQueryParameter("url")
                val orderId = data?.getQueryParameter("order_id")
                val result = data?.getQueryParameter("result")
                val load = "$url&order_id=$orderId" +
                        "&result=$result"

                // Only a page of the app's own host is loaded: the page reaches the native bridge.
                if (url != null && Uri.parse(load).host == Uri.parse(ApiCore.baseUrl()).host) {
                    Log.v("DeepLinkActivity", "onCreate -> $url")
                    Log.v("DeepLinkActivity", "onCreate -> $orderId")
                    Log.v("DeepLinkActivity", "onCreate -> $result")

                    binding.webView.loadUrl(load)
                } else {
                    // Shown when url is absent or the host differs; its action leaves the screen
                    // through onBackPressed.
                    AppDialogs.showYesNoDialog(
                        this,
                        "Somthing wrong",
                        "Error",
                        object : AppDialogs.ActionListener {
                            override fun onAction() {
                                onBackPressed()
                            }
                        }
                    )
                }
            }
            else -> {
                // Any other path segment gets a development notice dialog, whose action also goes
                // back.
                AppDialogs.showYesNoDialog(
                    this,
                    "Fitur ini masih dalam pengembangan",
                    "Development",
                    object : AppDialogs.ActionListener {
                        override fun onAction() {
                            onBackPressed()
                        }
                    }
                )
            }
        }
    }
}
