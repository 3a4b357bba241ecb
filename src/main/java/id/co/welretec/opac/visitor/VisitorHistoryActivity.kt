/*
 * Shows a student's library visit history. onCreate binds a ScheduleViewModel, reads the Student
 * from the intent and launches OpacVisitorHistoryCoroutine. The coroutine takes the stored user
 * id, the fixed code and the student id, and reports through ScheduleViewCallback. Failures inside
 * the coroutine go to AcademicErrorHandler. Results reach the list through viewModel.items. The
 * job lives in a scope not bound to the lifecycle, so onDestroy cancels it.
 */
package id.co.welretec.opac.visitor

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.detail.OpacVisitorHistoryAdapter
import app.base3.BaseLocaleActivity
import app.binding4.AbstractVisitorHistoryBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.item.Student
import app.api.request.AcademicErrorHandler
import app.api.request.OpacVisitorHistoryCoroutine
import retrofit2.HttpException
import altenex.viewmodel.ScheduleViewCallback
import altenex.viewmodel.ScheduleViewModel
import app.util.AppPreferences

class VisitorHistoryActivity : BaseLocaleActivity() {
    companion object {
        const val KEY_DATA_STUDENT = "key_data_student"
        const val DEFAULT_STATE = 0
    }

    lateinit var binding: AbstractVisitorHistoryBinding
    lateinit var viewModel: ScheduleViewModel
    /**
     * Handle for the history request, kept only so it can be cancelled in onDestroy.
     */
    private var visitorHistoryJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.visitor_history_activity)
        viewModel = ScheduleViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)


        // studentId is null when the extras or the Student are absent, and it is passed on as
        // null.
        val student = (intent?.extras?.getParcelable<Student>(KEY_DATA_STUDENT))
        val studentId = student?.id
        // The token is taken from the repository's stored user id.
        val token = viewModel.repository.getUsersId()
        val code = 416

        val callback = ScheduleViewCallback(viewModel)
        // Loading is shown before the coroutine starts; the catch block below clears it if the
        // launch throws an HttpException.
        callback.setLoading(true)
        try {
            // The error handler is the scope's only context element, so failures in the block go
            // to the callback rather than crashing the activity.
            visitorHistoryJob = CoroutineScope(AcademicErrorHandler(callback)).launch(
                block = OpacVisitorHistoryCoroutine(token, code, studentId, callback)
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }

        // Each list shows as visit rows; the error observer stays empty.
        viewModel.items.observe(this, Observer {
            // Every emission replaces the layout manager and builds a fresh adapter from the new
            // list.
            binding.recyclerView.layoutManager = LinearLayoutManager(this)
            binding.recyclerView.adapter = OpacVisitorHistoryAdapter(it)
        })

        // Registering this observer keeps errorMessage observed while the activity is active, but
        // nothing is done with the value.
        viewModel.errorMessage.observe(this, Observer {

        })


    }

    override fun onDestroy() {
        // Stops the request before the activity is torn down.
        visitorHistoryJob?.cancel()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
