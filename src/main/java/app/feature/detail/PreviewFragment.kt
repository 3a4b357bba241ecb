/*
 * Shows a payment page in a WebView. The URL comes from the "key_data_url" argument and is loaded
 * with authorization, locale and "FROM" headers. The chrome client swaps the progress bar and the
 * button according to load progress, and copies values from "rek" console messages to the
 * clipboard. Errors posted to the view model open a dialog whose action finishes the host
 * PaymentActivity with RESULT_OK.
 */
package app.feature.detail

import android.graphics.Bitmap
import android.net.http.SslError
import android.net.Uri
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import android.app.Activity
import id.co.fennovo.PaymentActivity
import app.click.ClickDispatcher
import app.dialogs.AppDialogs
import app.ui.binding.PaymentPreviewBaseBinding
import app.util.AppPreferences
import id.co.welretec.altenex.R

class PreviewFragment : Fragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: PaymentPreviewBaseBinding
    private lateinit var viewModel: PreviewViewModel
    private lateinit var pref: AppPreferences

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.preview_fragment, container, false
        )
        pref = AppPreferences(requireContext())
        viewModel = PreviewViewModel()
        binding.also {
            it.lifecycleOwner = viewLifecycleOwner
            it.refresh()

            // The page relies on JavaScript; its console output drives the copy-to-clipboard
            // handling below.
            binding.webView.settings.javaScriptEnabled = true
            // These headers go only with this initial loadUrl request, not with navigations the
            // page starts later.
            val headers = hashMapOf(
                "Authorization" to pref.usersId,
                "X-localization" to "id",
                "FROM" to 80.toString()
            )

            // Without arguments or without the key, nothing is loaded and the WebView stays blank.
            val data = arguments?.takeIf { args -> args.containsKey("key_data_url") }

            data?.let {
                val url = data.getString("key_data_url")


                url?.let { url ->
                    binding.webView.loadUrl(url, headers)
                }
            }

            binding.webView.webChromeClient = chromeClient
            binding.webView.webViewClient = webViewClient
        }

        with(viewModel) {
            // Every error message opens a yes/no dialog titled "Error"; its action goes to
            // PreviewPaymentCallback, which closes the activity.
            errorMessage.observe(viewLifecycleOwner) {
                AppDialogs.showYesNoDialog(
                    requireContext(), it, "Error",
                    PreviewPaymentCallback(this@PreviewFragment)
                )
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks are handed to ClickDispatcher together with this fragment and the code 23.
        binding.button.setOnClickListener(ClickDispatcher(this, 23))
    }

    /**
     * Built when the fragment is constructed, before binding exists; its callbacks read binding
     * only when the WebView fires them, which is after onCreateView has assigned it.
     */
    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

            // The button appears only at full progress; any lower value, such as a new load
            // starting, hides it again and shows the progress bar.
            if (newProgress == 100) {
                binding.progressBar.visibility = View.GONE
                binding.button.visibility = View.VISIBLE
            } else {
                binding.button.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            }
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            val jsonData =
                Uri.parse(consoleMessage?.message())

            // Messages with any other scheme are ignored here.
            when (jsonData.scheme) {
                "rek" -> {
                    Log.d("PaymentPreviewActivity", "onConsoleMessage -> ${jsonData.host}")

                    Toast.makeText(
                        requireContext(),
                        "Berhasil disalin",
                        Toast.LENGTH_SHORT
                    ).show()

                    // If the fragment is detached, activity?.run yields null and the cast to
                    // ClipboardManager throws.
                    val clipboard = activity?.run {
                        getSystemService(Context.CLIPBOARD_SERVICE)
                    } as ClipboardManager

                    clipboard.setPrimaryClip(ClipData.newPlainText("Code", jsonData.host))
                }
            }

            // Returning the default result keeps the WebView's normal console handling.
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Only logs page starts; SSL and HTTP error handling stay at the WebViewClient defaults.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default implementation cancels the load, so a page with a certificate error is
            // not shown.
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            Log.d("PreviewFragment", "onPageStarted -> $url")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
