/*
 * Shows a screen whose data-bound layout supplies the toolbar, driven by a DailyReportViewModel
 * built on AppPreferences, and lets the toolbar's up arrow act as the back button.
 */
package id.co.valderex.report

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.dailyreport.DailyReportViewModel
import app.locale.LocaleActivity
import app.model.item.Student
import app.util.AppPreferences
import id.co.welretec.altenex.R
import ui.binding.ToolbarBinding

class ReportActivity : LocaleActivity() {

    private lateinit var binding: ToolbarBinding
    private lateinit var viewModel: DailyReportViewModel

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.report_activity)
        viewModel = DailyReportViewModel(AppPreferences(this))
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.setToolbarData(viewModel)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        intent?.extras?.getParcelable<Student>("key_data_student")

    }

    /**
     * A home press runs onBackPressed, yet the superclass result is still returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
