/*
 * Opens the payment page for an order. When the intent carries "key_users_id", it launches
 * PaymentTokenJob with the base URL, that id, the stored client id and the user token, and
 * PaymentRequestCallback reports the results into vm. Each vm.tokenPayment value makes the
 * observer build the request headers, load the payment URL and attach the JavaScript bridge and
 * both WebView clients. Each non-null vm.errorMessage opens a yes/no dialog whose action goes
 * back.
 */
package id.co.fennovo.webview

import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import app.api.request.ApiCore
import app.api.request.ErrorHandlerPublication
import app.api.request.PaymentTokenJob
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paymentmodel.PaymentRequestCallback
import payment.PaymentViewModel
import app.util.AppPreferences
import retrofit2.HttpException
import app.shell.BaseActivity
import app.shell.WebBridge
import app.ui.binding.WebViewBaseBinding

class PaymentWebViewActivity : BaseActivity() {

    lateinit var binding: WebViewBaseBinding

    lateinit var vm: PaymentViewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.payment_webview_activity)
        vm = PaymentViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = vm

        if (intent.hasExtra("key_users_id")) {
            // The extra is read as a nullable Int and passed through to the job as is.
            val orderId = intent?.extras?.getInt("key_users_id")
            val preferences = vm.preferences
            // The client id comes from shared preferences under clientIdKey and defaults to 0 when
            // absent.
            val userId = preferences.sharedPreferences.getInt(preferences.clientIdKey, 0)
            val token = vm.preferences.getUsersId()
            val callback = PaymentRequestCallback(vm)
            // The loading state is switched on before the job starts.
            callback.setLoading(true)
            try {
                // Requests the payment token in the background; results are reported to the callback
                CoroutineScope(ErrorHandlerPublication(callback)).launch(
                    block = PaymentTokenJob(ApiCore.baseUrl(), orderId, userId, token, callback)
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onError(e.message)
                callback.setLoading(false)
            }
        }

        // Every non-null message shows a new dialog, and its action leaves the screen through
        // DialogBackListener.
        vm.errorMessage.observe(this) {
            it?.let { errorMsg ->
                AppDialogs.showYesNoDialog(this, errorMsg, "Error", DialogBackListener(this))
            }
        }

        vm.tokenPayment.observe(this) {
            val headers = HashMap<String, String>()
            // With a null token value, the header reads "Bearer null".
            val auth = "Bearer ${it?.accessToken}"
            headers["Authorization"] = auth
            headers["X-localization"] = "id"
            headers["FROM"] = 80.toString()

            Log.v("PaymentWebViewActivity", "onCreate -> ${it?.url}")
            // The page is loaded only when the token carries a URL.
            it?.url?.let { url -> binding.webView.loadUrl(url, headers) }
            // Exposes a WebBridge to the page's JavaScript under the name "Android".
            binding.webView.addJavascriptInterface(WebBridge(this), "Android")
            binding.webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    supportMultipleWindows()
                }
                webChromeClient = PaymentChromeClient(this@PaymentWebViewActivity)
                // The same headers map goes to the web client, so navigations on the payment host
                // are reloaded with these headers.
                webViewClient = PaymentWebClient(this@PaymentWebViewActivity, headers)
            }
        }
    }

}
