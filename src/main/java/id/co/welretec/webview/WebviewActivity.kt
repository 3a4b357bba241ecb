/*
 * Loads the address passed in the "key_url" extra into a JavaScript-enabled WebView. A progress
 * bar is shown until the page reports full progress. Without that extra, a yes/no dialog appears
 * whose action backs out of the activity.
 */
package id.co.welretec.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding2.AbstractWebViewBinding
import app.dialogs.AppDialogs
import id.co.welretec.altenex.R

class WebviewActivity: AppCompatActivity() {
    lateinit var binding: AbstractWebViewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The bar hides only at exactly 100. Any lower value shows it again, so it
                // reappears on each new navigation.
                if (newProgress == 100){
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }
        }
        // Keeps link navigation inside this WebView instead of handing URLs to another app.
        binding.webView.webViewClient = WebviewClient()

        // Checks only that the key exists: a key holding null skips loading, leaving a blank page
        // and no dialog.
        if (intent.hasExtra("key_url")){
            intent?.let {
                it.extras?.let {
                    val url = it.getString("key_url")
                    url?.let {
                        binding.webView.loadUrl(it)
                    }
                }
            }
        } else {
            AppDialogs.showYesNoDialog(this, "Url Not Include", "Something Wrong", object : AppDialogs.ActionListener{
                override fun onAction() {
                    // Leaves the activity through the normal back handling once the user acts on
                    // the dialog.
                    onBackPressed()
                }
            } )
        }
    }
}
