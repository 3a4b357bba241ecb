/*
 * Shows a fixed trial-visit page in a WebView under a toolbar titled with the trial-visit request
 * string, using the visit-plan chrome and web clients. The up arrow is routed to the back action.
 */
package id.co.welretec.ui.visit

import app.absence.binding.AbsenceViewModel
import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity
import app.databinding2.ToolbarWebBinding
import id.co.welretec.altenex.R
import app.util.AppPreferences

class VisitPlanActivity : BaseActivity() {
    lateinit var binding: ToolbarWebBinding
    lateinit var viewModel: AbsenceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.visit_plan_activity)

        val preferences = AppPreferences(this)
        viewModel = AbsenceViewModel(preferences)

        binding.lifecycleOwner = this
        binding.setupToolbar()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.tvTitle.setText(R.string.request_a_trial_visit)
        // JavaScript is enabled before loadUrl, so the page's scripts run from the first load.
        binding.webView.settings.javaScriptEnabled = true
        // Both clients are set before the load, so they handle the page from the start.
        binding.webView.webChromeClient = VisitPlanChromeClient()
        binding.webView.webViewClient = VisitPlanWebViewClient()

        // The address is fixed; nothing from the intent or preferences changes it.
        var stuUrl = "https://admissions.example/trial_visit"

        binding.webView.loadUrl(stuUrl)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up behaves like back, and the superclass still receives the item afterward.
        if(item.itemId == android.R.id.home) {
            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }
}
