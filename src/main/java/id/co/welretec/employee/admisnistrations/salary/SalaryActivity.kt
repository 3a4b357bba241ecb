/*
 * Builds a salary screen whose list and message both come from NewsSearchViewModel LiveData that
 * onCreate sets directly. If the launching intent has extras, results gets a fixed three-item
 * list. Otherwise query gets a message that its observer shows as a snackbar anchored on the
 * toolbar. Both values are set before the observers are attached. LiveData hands its latest value
 * to a new observer once the activity is started, so the list or the message still appears.
 * SalaryDocListener opens DownloadDocActivity with a document address under "key_url".
 */
package id.co.welretec.employee.admisnistrations.salary

import android.content.Intent
import android.os.Bundle
import api.response.CourseModel
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.callback2.MultiListener
import app.databinding.SalaryBaseBinding
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.fenbetor.commons.download.DownloadDocActivity
import locale.LocaleBaseActivity
import news.search.NewsSearchViewModel
import ue.DocumentDialog

class SalaryActivity: LocaleBaseActivity() {
    lateinit var binding: SalaryBaseBinding
    private lateinit var vm: NewsSearchViewModel

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.salary_activity)
        vm = NewsSearchViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.viewModel = vm

        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbar
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex)
        toolbar.setNavigationOnClickListener { finish() }

        initForm()

        // The branch depends only on whether any extras exist, not on whether "key_data" is among
        // them.
        if(intent.extras != null){
            intent.extras?.getParcelable<CourseModel.BillingInvoice>("key_data")
            vm.results.setValue(listOf("1","2","3"))
        } else {
            // Here query carries an error text, not a search term.
            vm.query.setValue("Employee is null")
        }

        // Each list gets a new adapter whose rows offer the slip's document.
        vm.results.observe(this, MultiListener(this, 21))

        // Each value posted to query, including the one set above, is shown as an error snackbar.
        vm.query.observe(this, Observer { message ->
            AppUtils.showErrorSnackbarNoAnchor(binding.toolbar, message)
        })
    }

    /**
     * Sets the salary title text and its primary colour; unlike the other screens, it does not
     * tint a floating button.
     */
    private fun initForm() {
        binding.title.text = resources.getString(R.string.salary)
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
    }

    /**
     * Keeps the activity as the Context for the Intent and as the launcher; each click starts a
     * new DownloadDocActivity.
     */
    class SalaryDocListener(private val activity: SalaryActivity): DocumentDialog.OnDocClickListener{
        override fun onItemClick() {
            val intent = Intent(activity, DownloadDocActivity::class.java)
            intent.putExtra(
                "key_url", "http://www.africau.edu/images/default/sample.pdf"
            )
            activity.startActivity(intent)
        }
    }
}
