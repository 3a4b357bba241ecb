/*
 * Shows a refreshable list of inbox entries for the class taken from the launching intent's
 * billing invoice extra, with InboxViewModel as the data source. onCreate binds the layout and
 * sets up a toolbar whose back arrow finishes the activity. It then starts the first load and
 * makes swipe-to-refresh repeat that load with the same class id. Errors and lists both arrive
 * through LiveData observers, and each observer clears the refresh spinner. An error shows a
 * snackbar, and each list replaces the RecyclerView adapter, with ReimburseItemListener receiving
 * row clicks.
 */
package id.co.welretec.employee.admisnistrations.reimburse

import absence2.ClassData
import android.os.Bundle
import api.response.CourseModel
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ReimburseBaseBinding
import app.inbox.ui.InboxViewModel
import app.reimburse.ReimburseAdapter
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity

class ReimburseActivity: LocaleBaseActivity() {
    lateinit var binding: ReimburseBaseBinding
    private lateinit var vm: InboxViewModel
    /**
     * Read once in onCreate. It stays null when the intent has no "key_data" extra, and then every
     * load gets a null class id.
     */
    private var reimburseItem: ClassData? = null

    companion object {
        const val NONE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.reimburse_activity)
        vm = InboxViewModel(AppPreferences(this))

        // The lifecycle owner lets the layout's bindings observe the view model's LiveData and
        // stop when the activity is destroyed.
        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        setSupportActionBar(binding.toolbar)
        val toolbar = binding.toolbar
        toolbar.navigationIcon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_back_altenex)
        toolbar.setNavigationOnClickListener { finish() }

        // The safe calls turn missing extras, a missing invoice or missing classData into null, so
        // onCreate does not throw on a bare intent.
        reimburseItem = intent?.extras?.getParcelable<CourseModel.BillingInvoice>("key_data")?.classData
        vm.loadInbox(reimburseItem?.classId)

        // Uses the class id captured at creation, so a refresh reloads the same class and does not
        // read the intent again.
        binding.swipeRefresh.setOnRefreshListener {
            vm.loadInbox(reimburseItem?.classId)
        }

        // The spinner is stopped before the snackbar so a failed refresh does not leave it
        // spinning.
        vm.errorMessage.observe(this, Observer { msg ->
            binding.swipeRefresh.isRefreshing = false
            AppUtils.showErrorSnackbarNoAnchor(binding.swipeRefresh, msg)
        })

        initForm()

        // The refresh spinner is cleared when a list arrives or when an error is posted.
        // Each list gets a new adapter, animator and layout manager instead of updating the
        // existing adapter.
        vm.inboxList.observe(this, Observer { it ->
            if(binding.swipeRefresh.isRefreshing){
                binding.swipeRefresh.isRefreshing = false
            }

            with(binding.recyclerView){
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@ReimburseActivity)
                adapter =
                    ReimburseAdapter(
                        it,
                        ReimburseItemListener()
                    )
            }
        })
    }

    /**
     * Sets the reimburse title text and tints the title and the floating button with the primary
     * colour.
     */
    private fun initForm() {
        binding.title.text = resources.getString(R.string.reimburse)
        binding.title.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.fab.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryAltenex))
    }
}
