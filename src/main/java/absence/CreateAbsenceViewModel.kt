/*
 * Runs the create-absence dialog's three network calls: loading cost centers, loading schedule
 * participants and storing an absence. Each method builds an anonymous callback that posts results
 * or errors to this view model's LiveData and toggles loading. It calls onFinished(true) on that
 * callback itself, then launches a coroutine block in a new CoroutineScope whose exception handler
 * also gets the callback. All three calls share one loading field, so it shows whichever call last
 * reported.
 */
package absence

import absence2.EmployeeAbsenceResponse
import absence2.RequestAbsenceEmployee
import absence2.ResponseCostCenter.CostCenter
import android.util.Log
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AbsencesStore
import app.api.request.ApiCallbacks
import app.api.request.ClassExceptionHandler
import app.api.request.CostCenterCoroutine
import app.api.request.DeleteErrorHandler
import app.api.request.ErrorHandlerD
import app.api.request.ShiftScheduleCoroutine
import app.util.AppPreferences
import attendance.model.ScheduleModels.ScheduleParticipant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import okhttp3.MultipartBody

/**
 * repository may be null, and then every request receives a null usersId.
 */
class CreateAbsenceViewModel(var repository: AppPreferences?) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val submitting = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    @JvmField val saved = ObservableField<Boolean>()

    // output
    val absenceDetail = MutableLiveData<EmployeeAbsenceResponse>()

    val absenceList = MutableLiveData<List<CostCenter>>()

    val attendanceList = MutableLiveData<List<ScheduleParticipant>>()

    /**
     * Fetches cost centers for classId and posts them to absenceList. A null list from onSuccess
     * is posted as it is.
     */
    fun loadAbsences(classId: Int?) {
        val courseCallback = object : ApiCallbacks.SubjectListCallback {
            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(list: List<CostCenter>?) {
                absenceList.postValue(list)
            }

            override fun onFinished(isLoading: Boolean) {
                loading.set(isLoading)
            }
        }
        // Loading is set to true before the coroutine is launched, so it is already on when the
        // request begins.
        courseCallback.onFinished(true)
        try {
            val scope = CoroutineScope(ClassExceptionHandler(courseCallback))
            scope.launch(
                block = CostCenterCoroutine(
                    repository?.usersId,
                    classId,
                    courseCallback
                )
            )
        } catch (e: HttpException) {
            // On an HttpException the message goes to errorMessage and loading is cleared, the
            // same outputs a callback error produces.
            e.printStackTrace()
            courseCallback.onError(e.message())
            courseCallback.onFinished(false)
        }
    }

    /**
     * Fetches schedule participants for classId and applicationProgressId into attendanceList,
     * with DeleteErrorHandler as the scope's handler.
     */
    fun loadAttendance(classId: Int?, applicationProgressId: Int?) {
        val courseCallback = object : ApiCallbacks.ClassListCallback {
            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(list: List<ScheduleParticipant>?) {
                attendanceList.postValue(list)
            }

            override fun onFinished(isLoading: Boolean) {
                loading.set(isLoading)
            }
        }
        courseCallback.onFinished(true)
        try {
            val scope = CoroutineScope(DeleteErrorHandler(courseCallback))
            scope.launch(
                block = ShiftScheduleCoroutine(
                    repository?.usersId,
                    classId,
                    applicationProgressId,
                    courseCallback
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            courseCallback.onError(e.message())
            courseCallback.onFinished(false)
        }
    }

    /**
     * Stores an absence built from the request and an optional photo part, which is passed to
     * AbsencesStore unchanged. The response is posted to absenceDetail.
     */
    fun saveAbsence(
        employeeId: RequestAbsenceEmployee,
        reportFileFilePart: MultipartBody.Part?
    ) {
        val tag = "CreateAbsenceDialogVM"
        // Logs the request's string form at verbose level under the CreateAbsenceDialogVM tag.
        Log.v(
            tag, "store -> $employeeId"
        )
        val courseCallback = object : ApiCallbacks.CourseCallback {
            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(detail: EmployeeAbsenceResponse?) {
                absenceDetail.postValue(detail)
            }

            override fun onFinished(isLoading: Boolean) {
                loading.set(isLoading)
            }
        }
        courseCallback.onFinished(true)
        try {
            val scope = CoroutineScope(ErrorHandlerD(courseCallback))
            scope.launch(
                block = AbsencesStore(
                    reportFileFilePart,
                    repository?.usersId,
                    employeeId,
                    courseCallback
                )
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            courseCallback.onError(e.message())
            courseCallback.onFinished(false)
        }
    }
}
