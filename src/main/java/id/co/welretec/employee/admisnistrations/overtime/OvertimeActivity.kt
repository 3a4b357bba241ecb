/*
 * Lists overtime entries for the class carried in the launching intent and reloads them on
 * pull-down. onCreate binds OvertimeViewModel to the layout, reads the selected class, asks the
 * view model to load by its id, and wires the refresh, back and add controls. Two LiveData streams
 * drive the screen: results rebuild the RecyclerView with an OvertimeAdapter, and errorMessage
 * shows a snackbar. Both first stop the refresh spinner.
 */
package id.co.welretec.employee.admisnistrations.overtime

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.response.CourseModel
import absence2.ClassData
import app.callback2.MultiListener
import app.counseling.CountedObserver
import app.databinding.OvertimeBaseBinding
import app.overtime.listeners.OvertimeActionClickListener
import app.overtime.listeners.OvertimeViewModel
import app.scheduledetail.ObserverCallback
import app.ui.util.AppUtils
import app.util.AppPreferences
import compat.CompositeCallback
import id.co.welretec.altenex.R
import locale.LocaleBaseActivity
import overtime.OvertimeAdapter

class OvertimeActivity : LocaleBaseActivity() {

    private lateinit var binding: OvertimeBaseBinding
    lateinit var viewModel: OvertimeViewModel

    @JvmField var selectedRequest: ClassData? = null

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity is started; registering later in the lifecycle throws.
     */
    @JvmField val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CompositeCallback(6))


    companion object {
        const val defaultCode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.overtime_activity)
        viewModel = OvertimeViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)

        binding.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(this@OvertimeActivity, R.drawable.ic_nav_back_altenex))
            setNavigationOnClickListener(OvertimeActionClickListener(this@OvertimeActivity, defaultCode))
        }
        // Any missing link in this chain leaves selectedRequest null: a null intent, no "key_data"
        // extra, or a null classData. loadData then gets a null id.
        selectedRequest = intent?.run {
            getParcelableExtra<CourseModel.BillingInvoice>("key_data")
        }?.classData

        viewModel.loadData(selectedRequest?.id)
        binding.refreshLayout.setOnRefreshListener(MultiListener(this, 18))
        binding.tvTitle.text = resources.getString(R.string.overtime)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.fabAdd.setBackgroundColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        binding.fabAdd.setOnClickListener(OvertimeActionClickListener(this, 1))

        // The spinner is cleared before the list is rebuilt, so a finished pull-to-refresh stops
        // showing progress; the adapter is recreated on each emission.
        viewModel.results.observe(this, CountedObserver(8) { data ->
            binding.refreshLayout.apply {
                if (isRefreshing) isRefreshing = false
            }
            binding.rcvOvertime.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = OvertimeAdapter(data, OvertimeItemListener(this@OvertimeActivity))
            }
        })

        // Errors also end the refresh, otherwise a failed reload would leave the spinner running
        // under the snackbar.
        viewModel.errorMessage.observe(this, ObserverCallback(5) { message: String? ->
            binding.refreshLayout.apply {
                if (isRefreshing) isRefreshing = false
                AppUtils.showErrorSnackbarNoAnchor(binding.refreshLayout, message)
            }
        })
    }

}
