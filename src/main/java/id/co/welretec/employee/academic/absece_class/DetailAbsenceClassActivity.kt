/*
 * Shows one attendance session and its students. onCreate binds the layout to an AbsenceViewModel
 * and reads "key_id". In a coroutine it builds an AbsenceClassCallback on the view model, calls
 * onFinished(true), and launches EmployeeAbsenceClassLambda with that callback. When
 * selectedAbsenceClass emits, the session date fills both the body and the toolbar,
 * loadAbsenceDetails is requested, and observers for detailList and detail are attached with
 * handlers holding the selected item.
 */
package id.co.welretec.employee.academic.absece_class

import app.click.ClickDispatcher
import app.attendance.ConsumerAdapter
import absence.view.AbsenceClassCallback
import absence.view.AbsenceViewModel
import api.response3.ResponseAbsenceClassList.AttendanceItem
import absence.view.DetailLoadedHandler
import absence.view.StudentListLoadedHandler
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.api.request.EmployeeAbsenceClassLambda
import app.api.request.ProfileErrorHandler7
import app.ui.util.AppUtils
import app.databinding.StudentsBaseBinding
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locale.LocaleBaseActivity
import app.viewmodel2.CallbackObserver
import retrofit2.HttpException
import app.util.AppPreferences
import app.util.DateUtils

class DetailAbsenceClassActivity : LocaleBaseActivity() {

    lateinit var binding: StudentsBaseBinding
    lateinit var viewModel: AbsenceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.detail_absence_class_activity)
        viewModel = AbsenceViewModel(AppPreferences(this))
        binding.lifecycleOwner = this
        binding.setStudentsModel(viewModel)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(ContextCompat.getDrawable(this@DetailAbsenceClassActivity, R.drawable.ic_nav_back_altenex))
            setNavigationOnClickListener(ClickDispatcher(this@DetailAbsenceClassActivity, 5))
        }

        binding.tvTitleToolbar.text = resources.getString(R.string.absence)
        binding.tvTitleToolbar.setTextColor(
            ContextCompat.getColor(
                this@DetailAbsenceClassActivity,
                R.color.primaryAltenex
            )
        )

        viewModel.errorMessage.observe(this, ConsumerAdapter(20) {
            AppUtils.showErrorSnackbarNoAnchor(binding.coordinator, it)
        })

        // Missing extras give null; a missing key gives 0.
        val id = intent?.extras?.getInt("key_id", 0)
        lifecycleScope.launchWhenCreated {
            val accessToken = viewModel.repository.getUsersId()
            val callback = AbsenceClassCallback(viewModel)
            callback.onFinished(true)
            try {
                // launch returns before the block finishes. Errors thrown inside it are left to
                // the scope's context, built from ProfileErrorHandler7(callback).
                CoroutineScope(ProfileErrorHandler7(callback)).launch(
                    block = EmployeeAbsenceClassLambda(accessToken, id, callback)
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // An HttpException raised here is passed to the callback as a message, followed by
                // onFinished(false).
                callback.onError(e.message())
                callback.onFinished(false)
            }
        }

        viewModel.selectedAbsenceClass.observe(this, CallbackObserver(23) { it: AttendanceItem? ->
            val context = this@DetailAbsenceClassActivity

            // A null item gives a null date, which clears both text views.
            val createdDate = it?.let {
                DateUtils.formatDateWithDay(it.sessionDate)
            }

            binding.tvDate.text = createdDate
            binding.tvTitleToolbar.text = createdDate

            viewModel.loadAbsenceDetails(it?.id, it?.courseId, it?.calendarId, it?.classId)

            // These observers are added on every emission of selectedAbsenceClass, and each one
            // carries that emission's item.
            viewModel.detailList.observe(context, CallbackObserver(24, StudentListLoadedHandler(context, it)))
            viewModel.detail.observe(context, ConsumerAdapter(21, DetailLoadedHandler(context, it)))
        })
    }

    companion object {
        val defaultValue = 0
    }
}
