/*
 * Sets up a student's home. onCreate binds MainViewModel to the layout, wires the bottom
 * navigation, starts loading the student's profile into the view model, enqueues the two push
 * workers and adds the dashboard fragment. The dashboard's newsEventListener opens the news and
 * events lists, the payment screen and a news detail. The payment links pass
 * viewModel.profile.value, so they send whatever profile has loaded by the time of the tap,
 * possibly null.
 */
package id.co.welretec.main_student

import app.api.request.StudentRequests
import ui.student.ProfileCallback
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.absence.fragment.MainNavigationListener
import app.absence.fragment.StudentDashboardFragment
import app.base2.BaseActivity
import app.callback2.MultiListener
import app.databinding2.MainNavBinding
import app.dialogs.StudentHomeListener
import app.menu.SecondaryHolder
import app.publication.ResponsePublication
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import id.co.welretec.ui.event.EventNewsActivity
import id.co.welretec.core.PusherBeamWorker
import id.co.welretec.core.PusherPrivateConnectorWorker
import intents.ActivityIntents
import ui.student.MainViewModel
import id.co.welretec.ui.event.detail.DetailNewsEventActivity

/**
 * Home of a signed-in student: the dashboard, the academic menu, the inbox and the account, one
 * per bottom navigation tab.
 */
class MainStudentActivity : BaseActivity() {

    companion object {
        const val initialTab = 0
        const val DEFAULT_CODE = 0
    }

    /**
     * The dashboard's links that leave the home screen.
     */
    interface NewsEventListener : StudentHomeListener

    lateinit var binding: MainNavBinding
    lateinit var viewModel: MainViewModel
    /**
     * This is set in onCreate, and the listener's methods read it, so they must not run before
     * onCreate.
     */
    lateinit var prefs: AppPreferences

    val navigationListener = MainNavigationListener(this)

    val newsEventListener = object : NewsEventListener {
        // The profile argument is not used. The payment intent is built from the loaded profile,
        // with 3 as the student home's caller code. When the web payment flag is set in
        // preferences, the intent opens the web page with the student's id instead.
        override fun onBannerClicked(profile: SecondaryHolder.BillStatus?) {
            startActivity(ActivityIntents.createPaymentIntent(this@MainStudentActivity, prefs, viewModel.profile.value, 3))
        }

        override fun onNewsClicked() {
            // EventNewsActivity lists news for 1 and events for 2.
            startActivity(Intent(this@MainStudentActivity, EventNewsActivity::class.java).putExtra("key_data", 1))
        }

        override fun onEventClicked() {
            startActivity(Intent(this@MainStudentActivity, EventNewsActivity::class.java).putExtra("key_data", 2))
        }

        override fun onBillingClicked() {
            startActivity(ActivityIntents.createPaymentIntent(this@MainStudentActivity, prefs, viewModel.profile.value, 3))
        }

        // As on the other homes, only plain-text items open the detail screen.
        override fun openNewsDetail(data: ResponsePublication.DataItem) {
            if (data.isPlainText()) {
                startActivity(Intent(this@MainStudentActivity, DetailNewsEventActivity::class.java).putExtra("key_data", data))
            }
        }
    }

    /**
     * With [show] the toolbar shows the logo, otherwise the [title].
     */
    fun updateToolbar(title: String, show: Boolean) {
        viewModel.isVisible.set(show)
        binding.toolbarTitle.text = title
    }

    fun setupHomeScreen() {
        updateToolbar(resources.getString(R.string.home), true)
        AppUtils.addFragment(
            StudentDashboardFragment(newsEventListener),
            supportFragmentManager, R.id.main_container
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_student_activity)
        prefs = AppPreferences(this)
        viewModel = MainViewModel(prefs)
        binding.lifecycleOwner = this
        binding.setMainState(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()
        // The listener is attached before the menu is inflated, so it is in place when the items
        // appear.
        binding.bottomNav.setOnItemSelectedListener(navigationListener)
        binding.bottomNav.inflateMenu(R.menu.menu_student)
        viewModel.errorMessage.observe(this, MultiListener(this, 23))
        // ProfileCallback puts the answer into viewModel, whose profile the payment links read.
        StudentRequests.loadStudentById(prefs.usersId, prefs.getToken(), 416, ProfileCallback(viewModel))

        // Same push workers as the parent home.
        WorkManager.getInstance(this).beginWith(listOf(OneTimeWorkRequestBuilder<PusherPrivateConnectorWorker>().build())).enqueue()
        // Each worker goes in its own chain, so neither waits for the other to finish.
        WorkManager.getInstance(this).beginWith(listOf(OneTimeWorkRequestBuilder<PusherBeamWorker>().build())).enqueue()
        // This adds the dashboard with newsEventListener and sets the toolbar to the home title
        // with show true.
        setupHomeScreen()
    }
}
