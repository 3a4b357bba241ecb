/*
 * Sets up the performance-assessment screen: a toolbar with a back icon and a title, and a two-tab
 * pager. The pager's adapter and its tab mediator are built from the same list of tab labels.
 */
package id.co.welretec.employee.admisnistrations.assessment

import app.click.ClickHandler
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.callback2.MultiListener
import app.databinding.TabsBaseBinding
import app.feature.picker.ReportPagerAdapter
import app.util.AppPreferences
import assessment.AssessmentViewModel
import com.google.android.material.tabs.TabLayoutMediator
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity

class AssessmentEmployeeActivity : LocaleBaseActivity() {

    lateinit var binding: TabsBaseBinding
    lateinit var viewModel: AssessmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding type is TabsBaseBinding, so the assessment layout must provide the toolbar,
        // title, tab layout and pager this method uses.
        binding = DataBindingUtil.setContentView(this, R.layout.assessment_employee_activity)
        viewModel = AssessmentViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setupViews()
        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(
                this@AssessmentEmployeeActivity,
                R.drawable.ic_nav_back_altenex
            )
            setNavigationOnClickListener(ClickHandler(this@AssessmentEmployeeActivity, 14))
        }
        binding.tvTitle.apply {
            text = resources.getString(R.string.performance_assessment)
            setTextColor(ContextCompat.getColor(this@AssessmentEmployeeActivity, R.color.primaryAltenex))
        }
        // The same list feeds both the pager adapter and the mediator's MultiListener, so page
        // order and tab labels stay aligned; reordering it changes both at once.
        val mTabs: List<String> = listOf(
            "Penilaian Kinerja",
            "Prestasi Pegawai"
        )
        binding.viewPager.adapter = ReportPagerAdapter(mTabs, this)
        // The mediator is attached once and no reference is kept, because this screen never
        // replaces its adapter.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, MultiListener(mTabs, 17)).attach()
    }

    companion object {
        const val START_INDEX = 0
    }
}
