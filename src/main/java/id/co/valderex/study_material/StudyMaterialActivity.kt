/*
 * Lists learning materials after a chained selection. onCreate adds a CalendarSpinnerFragment for
 * the student's academicId. Picking a class adds a SubjectSpinnerFragment for that calendarId.
 * Picking a subject then launches LearningMaterialCall in a new coroutine scope, whose
 * HistoryCallback feeds the shared HistoryViewModel. Each emission of the view model's items fills
 * the recycler view, and row taps go to MaterialItemClickListener.
 */
package id.co.valderex.study_material

import android.os.Bundle
import android.view.MenuItem
import academic.subject.ui.CalendarSpinnerFragment
import academic.subject.ui.SubjectSpinnerFragment
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.request.AcademicErrorHandler3
import app.api.request.LearningMaterialCall
import app.history.HistoryCallback
import app.history.HistoryViewModel
import app.locale.LocaleActivity
import app.model.item.Student
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.model3.ResponseMataPelajaran.DataMataPelajaran
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import studymaterial.StudyMaterialAdapter
import ui.binding.StudyMaterialBaseBinding

class StudyMaterialActivity : LocaleActivity() {


    private lateinit var binding: StudyMaterialBaseBinding
    private lateinit var viewModel: HistoryViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.study_material_activity)
        viewModel = HistoryViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The student may be null; the calendar spinner then gets a null academicId and the
        // listener a null student.
        val student = intent.extras?.getParcelable<Student>("key_data_student")
        AppUtils.addFragment(
            CalendarSpinnerFragment(student?.academicId,
                ClassSelectionListener(student, this)),
            supportFragmentManager,
            R.id.container_spn_calender
        )

        // Every emission builds a new adapter, layout manager and animator, so the whole list is
        // replaced rather than updated.
        viewModel.items.observe(this) {
            binding.recyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                layoutManager = LinearLayoutManager(this@StudyMaterialActivity)
                adapter =
                    StudyMaterialAdapter(it, MaterialItemClickListener(this@StudyMaterialActivity))
            }
        }



    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Holds the student and the activity so each class pick can build the next spinner and, later,
     * the request.
     */
    private class ClassSelectionListener(
        private val student: Student?,
        private val activity: StudyMaterialActivity
    ) :
        CalendarSpinnerFragment.CourseSelectionCallback {
        override fun onCourseSelected(selectedClass: DataCalenderAcademic) {
            // Passes the chosen class's calendarId to the subject spinner and hands the same class
            // on to the subject callback.
            AppUtils.addFragment(
                SubjectSpinnerFragment(
                    student,
                    selectedClass.calendarId,
                    SubjectSelectionCallback(activity, student, selectedClass)
                ),
                activity.supportFragmentManager,
                R.id.container_spn_kelas
            )
        }

        /**
         * Captures the selected class so its calendarId is still at hand when a subject is picked.
         */
        private class SubjectSelectionCallback(
            private val activity: StudyMaterialActivity,
            private val student: Student?,
            private val selectedClass: DataCalenderAcademic
        ) :
            SubjectSpinnerFragment.SubjectSelectionListener {
            override fun onSubjectSelected(selectedSubject: DataMataPelajaran) {
                // Nested classes may read the outer activity's private viewModel, so results land
                // in the same view model the list observes.
                val viewModel = activity.viewModel
                val studentId = student?.id
                val calendarId = selectedClass.calendarId
                val subjectId = selectedSubject.ngSubjectId
                val token = viewModel.repository.getUsersId()
                val callback = HistoryCallback(viewModel)
                // Loading is raised before the launch; the catch path lowers it before showing the
                // error message.
                callback.setLoading(true)
                try {
                    // AcademicErrorHandler3, used as the scope's context, and LearningMaterialCall
                    // get the same callback, which wraps the view model.
                    CoroutineScope(AcademicErrorHandler3(callback)).launch(
                        block = LearningMaterialCall(token, studentId, calendarId, subjectId, callback)
                    )
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.setLoading(false)
                    callback.showError(e.message)
                }
            }
        }
    }

}
