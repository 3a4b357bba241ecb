/*
 * Full-screen dialog that shows the about, privacy policy or terms page in a WebView. showInfo
 * puts a type and optional HTML into the arguments, and onCreateView reads them back. If HTML was
 * passed, it is rendered directly. Otherwise the WebView loads a bundled page on the
 * WebViewAssetLoader domain, and an intercepting client serves that page from app assets.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.webkit.WebViewAssetLoader
import id.co.welretec.altenex.R

class InfoDialog : DialogFragment() {

    companion object Launcher {
        /**
         * @param type 1 about, 2 privacy policy, 3 terms of service
         * @param content HTML shown instead of the bundled page when not null
         */
        fun showInfo(
            type: Int,
            manager: FragmentManager,
            content: String?
        ) {
            // Inside apply, typeKey and contentKey resolve on the new dialog instance, so they are
            // the same keys that onCreateView later reads.
            val dialog = InfoDialog().apply {
                arguments = Bundle().apply {
                    putInt(typeKey, type)
                    putString(contentKey, content)
                }
            }
            dialog.show(manager, InfoDialog::class.java.simpleName)
        }
    }

    private var type: Int? = null
    private var content: String? = null
    private val typeKey = "key_type"
    private val contentKey = "key_content"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.dialog_web_account, container, false)
        v.findViewById<WebView>(R.id.web_view).settings?.javaScriptEnabled = true
        v.findViewById<RelativeLayout>(R.id.lyt_header).setBackgroundColor(ContextCompat.getColor(
            v.context,
            R.color.primaryAltenex))

        // Both values are read only when the type key is present
        val bundle = arguments
        val args = bundle.takeIf { bundle?.containsKey(typeKey)!! }
        // type stays null when there are no arguments, which later selects the fallback title and
        // page.
        type = args?.getInt(typeKey)
        content = args?.getString(contentKey)

        // Every request is offered to the asset loader. A request without a URL returns null so
        // the WebView handles it normally, and the loader likewise returns null for paths it has
        // no handler for.
        class AssetInterceptClient(private val assetLoader: WebViewAssetLoader) : WebViewClient() {
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                val uri = request?.url ?: return null
                return assetLoader.shouldInterceptRequest(uri)
            }
        }
        // URLs on the loader's default domain under /assets/ or /res/ are answered from the app's
        // assets folder.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .addPathHandler("/res/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .build()
        // For example, type 2 gives the privacy policy title, and a null or unknown type falls
        // back to the app name.
        v.findViewById<TextView>(R.id.tv_title).text = resources.getString(when (type) {
            1 -> R.string.about
            3 -> R.string.terms_of_service
            2 -> R.string.privacy_policy
            else -> R.string.app_name
        })
        // The client must be set before loading, or the appassets URLs below would go to the
        // network instead of the assets.
        v.findViewById<WebView>(R.id.web_view).webViewClient = AssetInterceptClient(assetLoader)


        // Passed HTML takes precedence over type. For example, type 3 with null content loads
        // altenex/term.html from assets, and an unknown type loads the about page.
        if (content != null) {
            v.findViewById<WebView>(R.id.web_view).loadData(content!!, "text/html; charset=UTF-8", null)
        } else {
            val url: String = when (type) {
                1 -> "https://appassets.androidplatform.net/assets/altenex/about.html"
                2 -> "https://appassets.androidplatform.net/assets/altenex/privacy.html"
                3 -> "https://appassets.androidplatform.net/assets/altenex/term.html"
                else -> "https://appassets.androidplatform.net/assets/altenex/about.html"
            }

            v.findViewById<WebView>(R.id.web_view).loadUrl(url)
        }
        v.findViewById<ImageView>(R.id.img_close).setOnClickListener { dismiss() }
        return v
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The size is set after super.onStart, once the dialog window exists, so the dialog
            // fills the whole screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
