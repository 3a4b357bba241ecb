/*
 * Shows an academic calendar and, below it, the comments for a chosen day of the student passed in
 * the intent. On start it loads today's comments. Each day tap loads that day's comments through
 * the same SubmissionViewModel.fetchComments call, keyed by the student's assessmentId. The
 * comments LiveData observer rebuilds the list each time it emits.
 */
package id.co.valderex.calender

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import ui.binding.CalendarBaseBinding
import com.applandeo.materialcalendarview.EventDay
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import event.EventListAdapter
import helper.ContextColorHelper
import id.co.welretec.altenex.R
import app.locale.LocaleActivity
import app.model.item.Student
import app.task.submission.SubmissionViewModel
import app.util.AppPreferences
import app.util.DateUtils

class CalenderAcademicActivity : LocaleActivity() {

    companion object {
        const val initialState = 0
    }

    lateinit var binding: CalendarBaseBinding
    lateinit var viewModel: SubmissionViewModel
    var studentData: Student? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = DataBindingUtil.setContentView(this, R.layout.calender_academic_activity)
        viewModel = SubmissionViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.bindCalendar()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.calendarView.apply {
            setHeaderColor(ContextColorHelper.getColor(context, R.color.primaryAltenex))
            setHeaderLabelColor(ContextColorHelper.getColor(context, R.color.white))
        }
        binding.titleText.setTextColor(ContextColorHelper.getColor(this, R.color.primaryAltenex))

        // Without this extra, neither the initial load nor day taps fetch anything.
        studentData = intent?.extras?.getParcelable("key_data_student")
        studentData?.run {
            viewModel.fetchComments(DateUtils.getToday(), studentData?.assessmentId)
        }

        binding.calendarView.setOnDayClickListener(object : OnDayClickListener {
            override fun onDayClick(eventDay: EventDay) {
                studentData?.let { student ->
                    val formatCal = DateUtils.formatDate(eventDay.calendar.timeInMillis)
                    viewModel.fetchComments(formatCal, studentData?.assessmentId)
                }
            }
        })

        // Each emission installs a new animator, layout manager and EventListAdapter, replacing
        // the previous list entirely.
        viewModel.comments.observe(this, Observer {
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@CalenderAcademicActivity)
                adapter = EventListAdapter(it)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; the superclass result is returned regardless.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
