package id.co.welretec.main_employee

import id.co.welretec.ui.event.detail.DetailNewsEventActivity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.base2.BaseActivity
import app.databinding2.MainBindingBase
import app.dialogs.EmployeeListener
import app.employee.home.EmployeeHomeFragment
import app.employee.home.MainNavigationListener
import app.publication.ResponsePublication
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.ui.event.EventNewsActivity
import id.co.welretec.core.PusherBeamWorker
import id.co.welretec.core.PusherPrivateConnectorWorker
import ui.student.MainViewModel

/**
 * Home of a signed-in employee: the dashboard, academic and administration menus, the inbox and
 * the account, one per bottom navigation tab.
 */
class MainEmployeeActivity : BaseActivity() {

    companion object {
        const val initialTab = 0
    }

    /**
     * The dashboard's links that leave the home screen.
     */
    interface Listener : EmployeeListener

    lateinit var binding: MainBindingBase
    lateinit var viewModel: MainViewModel

    val navigationListener = MainNavigationListener(this, 0)

    val listener = object : Listener {
        // As on the parent home, the news header (type 1) opens the news list and the events header
        // (type 2) the events; EventNewsActivity takes the same numbers.
        override fun onSeeAllList() {
            startActivity(Intent(this@MainEmployeeActivity, EventNewsActivity::class.java).putExtra("key_data", 1))
        }

        override fun onSeeAllPublication() {
            startActivity(Intent(this@MainEmployeeActivity, EventNewsActivity::class.java).putExtra("key_data", 2))
        }

        // As on the parent home, only plain-text items open the detail screen.
        override fun onDataItemSelected(data: ResponsePublication.DataItem) {
            if (data.isPlainText()) {
                startActivity(Intent(this@MainEmployeeActivity, DetailNewsEventActivity::class.java).putExtra("key_data", data))
            }
        }
    }

    /**
     * With [show] the toolbar shows the badge, otherwise the [title].
     */
    fun setToolbar(title: String, show: Boolean) {
        viewModel.isVisible.set(show)
        binding.tvHint.text = title
    }

    fun setupHome() {
        WorkManager.getInstance(this).beginWith(listOf(OneTimeWorkRequestBuilder<PusherPrivateConnectorWorker>().build())).enqueue()
        WorkManager.getInstance(this).beginWith(listOf(OneTimeWorkRequestBuilder<PusherBeamWorker>().build())).enqueue()
        setToolbar(resources.getString(R.string.home), true)
        AppUtils.addFragment(
            EmployeeHomeFragment(listener),
            supportFragmentManager, R.id.main_container
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_employee_activity)
        viewModel = MainViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()
        binding.bottomNav.setOnItemSelectedListener(navigationListener)
        binding.bottomNav.inflateMenu(R.menu.menu_employee)
        viewModel.errorMessage.observe(this, Observer { value ->
            AppUtils.showErrorSnackbar(binding.coordinator, binding.bottomNav, value)
        })
        setupHome()
    }
}
