/*
 * Builds the study schedule screen. It binds a ScheduleViewModel to the layout and, when the
 * launching intent carries a Student, pushes a CalendarSpinnerFragment for that student's
 * academicId into the calendar container. That fragment gets a CourseSelectionListener holding
 * this activity and the student. The view model's students and errorMessage streams are then
 * handed to listener objects created with this activity. Without a Student extra no fragment is
 * added and the container stays empty.
 */
package id.co.valderex.schedule_study

import android.os.Bundle
import android.view.MenuItem
import academic.subject.ui.CalendarSpinnerFragment
import androidx.databinding.DataBindingUtil
import app.callback.ActionCallback
import app.callback2.MultiListener
import app.locale.LocaleActivity
import app.model.item.Student
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.selronia.ui.CourseSelectionListener
import app.selronia.ui.ScheduleViewModel
import app.ui.util.AppUtils
import app.util.AppPreferences
import app.util.DateUtils
import id.co.welretec.altenex.R
import ui.binding.CalendarBaseBinding2

class SelroNiaActivity : LocaleActivity() {

    lateinit var binding: CalendarBaseBinding2
    lateinit var vm: ScheduleViewModel

    /**
     * Public and mutable so other objects can read or set it; onCreate never writes selectedClass.
     */
    var selectedClass: DataCalenderAcademic? = null
    var academicYear: Int? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.study_schedule_activity)
        vm = ScheduleViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        academicYear = DateUtils.getDayOfWeek()
        intent?.extras?.getParcelable<Student>("key_data_student")?.let {
            AppUtils.addFragmentToBackStack(
                CalendarSpinnerFragment(it.academicId, CourseSelectionListener(this, it)),
                supportFragmentManager,
                R.id.container_calendar_academic
            )
        }

        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        vm.students.observe(this, MultiListener(this, 13))
        vm.errorMessage.observe(this, ActionCallback(this, 17))
    }




    /**
     * The up arrow backs out via onBackPressed; the superclass result is returned in every case.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
