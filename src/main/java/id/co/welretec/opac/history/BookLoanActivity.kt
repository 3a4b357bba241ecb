/*
 * Shows a student's book loan history in a list. onCreate binds the layout and a
 * DashboardViewModel, reads the Student from the intent extras and launches a coroutine running
 * OpacLoanHistoryContinuation. Failures go to BookLoanErrorHandler, and progress and results go
 * through the ViewModelBridge callback. Results arrive through viewModel.items and are drawn by
 * the observers below. The job runs in its own scope, so onDestroy must cancel it.
 */
package id.co.welretec.opac.history

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.OpacLoanHistoryAdapter
import app.base3.BaseLocaleActivity
import app.binding4.LoadHistoryBinding
import dashboard.DashboardViewModel
import dashboard.ViewModelBridge
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.item.Student
import request.BookLoanErrorHandler
import app.api.request.OpacLoanHistoryContinuation
import retrofit2.HttpException
import app.util.AppPreferences

class BookLoanActivity : BaseLocaleActivity() {

    companion object {
        /**
         * Extra key under which the caller must put the Student parcelable; without it the request
         * runs with a null student id.
         */
        const val KEY_DATA_STUDENT = "kaya_data_student"
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: LoadHistoryBinding
    lateinit var viewModel: DashboardViewModel
    /**
     * Kept so onDestroy can cancel the request; stays null if launch never returned.
     */
    private var loanJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.book_loan_activity)
        viewModel = DashboardViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Either a missing extras bundle or a missing key leaves student null, and then classId is
        // null too.
        val student = (intent?.extras?.getParcelable<Student>(KEY_DATA_STUDENT))
        val classId = student?.id
        val token = viewModel.prefs.getUsersId()
        val code = 416

        val callback = ViewModelBridge(viewModel)
        // Loading is switched on before launch so the busy state shows while the request runs.
        callback.setLoading(true)
        try {
            // The scope is not tied to the activity lifecycle; the error handler is its only
            // context element, so uncaught coroutine failures are routed to the callback.
            loanJob = CoroutineScope(BookLoanErrorHandler(callback)).launch(
                block = OpacLoanHistoryContinuation(token, code, classId, callback)
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }

        // Each list shows as loan rows; both observers also log, tied to this activity's lifecycle.
        viewModel.items.observe(this, Observer {
            Log.e("Data Response Book Loan", it.toString())
            // Each emission installs a new layout manager and a new adapter, replacing the
            // previous list.
            binding.rcvLoadHistory.layoutManager = LinearLayoutManager(this)
            binding.rcvLoadHistory.adapter = OpacLoanHistoryAdapter(it)
        })

        viewModel.error.observe(this, Observer{
            Log.e("Error Response Book Loan", it.toString())
        })

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        // The superclass result is returned even after Up has been handled.
        return super.onOptionsItemSelected(item)

    }

    override fun onDestroy() {
        // Cancelled before super so an in-flight request stops posting results to a finishing
        // screen.
        loanJob?.cancel()
        super.onDestroy()
    }

}
