/*
 * Hosts a JavaScript-enabled web view that loads one of two portal pages, chosen by an intent
 * extra, with loading state bound through the view model. Both web clients keep a reference to
 * this activity and read its binding and vm, so their callbacks only work after onCreate has
 * assigned those fields.
 */
package id.co.valderex.pmb

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.locale.LocaleActivity
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.WebViewBinding
import pmb.PmbViewModel

class PmbWebActivity : LocaleActivity() {

    lateinit var binding: WebViewBinding
    lateinit var vm: PmbViewModel

    var chromeClient = PmbChromeClient(this)
    var webClient = PmbWebViewClient(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.pmb_web_activity)
        vm = PmbViewModel(AppPreferences(this))
        binding.run {
            lifecycleOwner = this@PmbWebActivity
            setWebData(this@PmbWebActivity.vm)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val title = intent?.extras?.getString("key_title")
        binding.titleView.text = title

        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = chromeClient
            webViewClient = webClient
        }

        // A missing key_type reads as 0 and missing extras as null, so both fall to the else
        // branch; only 1 selects the admission page.
        when (intent.extras?.getInt("key_type")) {
            1 -> binding.webView.loadUrl("https://admission.portal.example/")
            2 -> binding.webView.loadUrl("https://portal.example/")
            else -> binding.webView.loadUrl("https://portal.example/")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
