/*
 * Shows EcaInfo data for a student, one academic calendar entry at a time. After binding
 * EcaInfoViewModel, it places a CalendarSpinnerFragment in container_calendar_academic, giving it
 * the student's academicId and a selection callback. No request is started directly in onCreate.
 * Each time the fragment reports a selected entry, the callback launches an EcaInfoRequest
 * coroutine with the user id, the student id and that entry's calendarId. The activity observes
 * recyclerAdapter on the view model.
 */
package id.co.valderex.eca

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.api.request.EcaInfoRequest
import app.api.request.BaseErrorHandler
import app.callback.ActionCallback
import app.locale.LocaleActivity
import app.model.item.Student
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.ui.util.AppUtils
import app.util.AppPreferences
import academic.subject.ui.CalendarSpinnerFragment
import eca.EcaInfoCallback
import eca.EcaInfoViewModel
import id.co.welretec.altenex.R
import coroutine.CoroutineLauncher
import retrofit2.HttpException
import ui.binding.RecyclerToolbarBinding

class EcaInfoActivity : LocaleActivity() {

    lateinit var binding: RecyclerToolbarBinding
    lateinit var vm: EcaInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.eca_info_activity)
        vm = EcaInfoViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setEcaViewModel(vm)

        // Menampilkan tombol back pada toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Captured by the callback below and read on every selection; it is null when the intent
        // lacks the extra.
        val student = intent?.extras?.getParcelable<Student>("key_data_student")

        val callback = object : CalendarSpinnerFragment.CourseSelectionCallback {
            override fun onCourseSelected(course: DataCalenderAcademic) {

                val studentId = student?.studentId
                val calendarId = course.calendarId
                // The user id is read again on each selection instead of once in onCreate.
                val token = vm.rep.getUsersId()
                // A new EcaInfoCallback is built for each selection, so each launch gets its own
                // callback object, shared by the request and its BaseErrorHandler.
                val ecaCallback = EcaInfoCallback(vm)
                ecaCallback.setLoading(true)
                try {
                    CoroutineLauncher.launch(
                            CoroutineLauncher.createScope(BaseErrorHandler(ecaCallback)),
                            block = EcaInfoRequest(token, studentId, calendarId, ecaCallback)
                    )
                } catch (e: HttpException) {
                    e.printStackTrace()
                    // On an HttpException the error is shown first and loading is cleared after,
                    // the reverse of the order used in CounselingActivity.
                    ecaCallback.showError(e.message)
                    ecaCallback.setLoading(false)
                }
            }
        }
        // academicId is passed as is, so it is null when the student extra is missing.
        val calendarSpinnerFragment = CalendarSpinnerFragment(student?.academicId, callback)
        AppUtils.addFragmentToBackStack(calendarSpinnerFragment, supportFragmentManager, R.id.container_calendar_academic)

        vm.recyclerAdapter.observe(this, ActionCallback(this, 13))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
