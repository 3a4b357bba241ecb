/*
 * Holds the state for the absence screens and starts their network loads. Each load method reads
 * the user id from AppPreferences, builds a callback that writes into this model's fields and
 * switches isLoading on. It then launches a coroutine in a new scope whose context is an error
 * handler given that same callback. Screens observe the LiveData fields. Results arrive through
 * postValue, so the launched work may run off the main thread.
 */
package absence.view

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response3.ResponseAbsenceClassList.AttendanceItem
import api.response3.ResponseAbsenceStudentList
import app.api.request.ApiCallbacks
import app.api.request.ApiCallbackErrorHandler
import app.api.request.AbsenceClassCoroutine
import app.api.request.DetailAbsenceStudentsCoroutine
import app.api.request.StudentListErrorHandler
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AbsenceViewModel(val repository : AppPreferences) : BaseObservable() {

    @JvmField val isLoading: ObservableField<Boolean> = ObservableField()
    @JvmField val isRefreshing: ObservableField<Boolean> = ObservableField()
    val emptyState = ObservableField<Boolean>()

    val errorMessage = MutableLiveData<String?>()
    val absenceClassList = MutableLiveData<List<AttendanceItem>>()
    val selectedAbsenceClass = MutableLiveData<AttendanceItem>()
    val detailList = MutableLiveData<List<ResponseAbsenceStudentList.AbsenceStudent>>()
    val detail = MutableLiveData<ResponseAbsenceStudentList.AbsenceStudent>()

    /**
     * Fetches the attendance items for one course and calendar in the month given as takenOnMonth,
     * and posts them to absenceClassList.
     */
    fun loadAbsenceClass(courseId: Int?,calendarId : Int?,takenOnMonth : String?) {
        val usersId = repository.getUsersId()
        val callback = object : ApiCallbacks.AttendanceListCallback {
            override fun onFinished(isLoading: Boolean) {
                this@AbsenceViewModel.isLoading.set(isLoading)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(result: List<AttendanceItem>?) {
                // postValue can be called from a background thread and delivers on the main
                // thread. If two posts arrive before delivery, observers see only the later one.
                absenceClassList.postValue(result)
            }
        }
        callback.onFinished(true)
        try {
            CoroutineScope(ApiCallbackErrorHandler(callback))
                .launch(block = AbsenceClassCoroutine(usersId,courseId,calendarId,takenOnMonth,callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }

    /**
     * Fetches a student list and posts it to detailList. The four arguments go to
     * DetailAbsenceStudentsCoroutine in the order received.
     */
    fun loadAbsenceDetails(courseId : Int?,pageSize : Int?,pageNumber : Int?,classId: Int?) {
        val usersId = repository.getUsersId()
        val callback = object : ApiCallbacks.StudentListCallback {
            override fun onFinished(isLoading: Boolean) {
                this@AbsenceViewModel.isLoading.set(isLoading)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(result: List<ResponseAbsenceStudentList.AbsenceStudent>?) {
                detailList.postValue(result)
            }
        }
        callback.onFinished(true)
        try {
            CoroutineScope(StudentListErrorHandler(callback))
                .launch(block = DetailAbsenceStudentsCoroutine(usersId,courseId,pageSize,pageNumber,classId,callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
