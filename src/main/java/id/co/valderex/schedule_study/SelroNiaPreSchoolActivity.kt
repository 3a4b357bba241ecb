/*
 * Loads one student's timetable for today when the schedule screen opens. onCreate raises the view
 * model's loading flag, then launches TimetableContinuation in a new coroutine scope with the user
 * id from the repository, the student id and today's date. An AbsenceLoadListener wrapping the
 * view model takes the outcome. The absences LiveData is observed afterwards so its updates reach
 * the screen. Two comparators order timetable entries by day.
 */
package id.co.valderex.schedule_study

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.api.request.ReportErrorHandler
import app.api.request.TimetableContinuation
import app.callback.ActionCallback
import app.locale.LocaleActivity
import app.model.item.Student
import app.model3.ResponseTimetable.DataTimetable
import app.selronia.ui.AbsenceLoadListener
import app.selronia.ui.ScheduleViewModel
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.binding.HomeBindingBase

class SelroNiaPreSchoolActivity : LocaleActivity() {

    lateinit var binding: HomeBindingBase
    private lateinit var viewModel: ScheduleViewModel

    // Orders timetable entries by day, earliest first.
    class AscendingComparator : Comparator<DataTimetable> {
        /**
         * compareValues puts a null day before any non-null one; for days 1 and 3 the result is
         * negative, so day 1 sorts first.
         */
        override fun compare(item1: DataTimetable, item2: DataTimetable): Int {
            return compareValues(item1.day, item2.day)
        }
    }

    // Orders timetable entries by day, latest first.
    class DescendingComparator : Comparator<DataTimetable> {
        /**
         * The arguments are swapped, so days 1 and 3 give a positive result and day 3 sorts first.
         */
        override fun compare(item1: DataTimetable, item2: DataTimetable): Int =
            compareValues(item2.day, item1.day)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.study_schedule_pre_school_activity)
        viewModel = ScheduleViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val student = intent?.extras?.getParcelable<Student>("key_data_student")
        // Stays null when no Student extra is present and is passed on to the request as null.
        val studentId = student?.id
        val date = DateUtils.getToday()
        val token = viewModel.repository.getUsersId()
        val listener = AbsenceLoadListener(viewModel)
        viewModel.loading.set(true)
        try {
            // ReportErrorHandler forms the whole scope context and TimetableContinuation the
            // block; both get the same listener, which wraps the view model.
            CoroutineScope(ReportErrorHandler(listener)).launch(
                block = TimetableContinuation(token, studentId, date, listener)
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The catch path clears loading first, then shows the exception message.
            listener.onFinished()
            listener.showError(e.message)
        }

        viewModel.absences.observe(this, ActionCallback(this, 18))

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
