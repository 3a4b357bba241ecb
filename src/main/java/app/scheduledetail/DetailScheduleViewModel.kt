/*
 * Holds the state of a schedule detail screen as data-binding fields and LiveData that the screen
 * observes. Requests run in coroutines, and their callbacks, here or in the sibling callback
 * classes, write back into these fields. Several requests share loading, so it shows whichever
 * request reported last. updateSchedule reads the current value of detail for the schedule id, so
 * the detail should be loaded before saving.
 */
package app.scheduledetail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response2.ScheduleResponse.ScheduleData
import api.response2.ScoreResponse.ScoreItem
import api.response2.SpeckKiResponse.SpeckKiData
import api.response2.ClassroomResponse.Classroom
import app.api.request.ApiCallbacks
import app.api.request.ApiCore
import app.api.request.ApiEmployee
import app.api.request.ErrorHandlerE
import app.api.request.UpdateScheduleClassCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.MultipartBody
import app.api.request.EmployeeScheduleLambda
import app.api.request.FileErrorHandler
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class DetailScheduleViewModel(val repo: AppPreferences) : BaseObservable() {

    @JvmField val loading = ObservableField<Boolean>()
    /**
     * A separate busy flag for the option list loaded through SpeckListCallback.
     */
    val loadingSpeck = ObservableField<Boolean>()
    val isSaving = ObservableField<Boolean>()
    val isDeleting = ObservableField<Boolean>()

    @JvmField val isEmpty = ObservableField<Boolean>()

    val errorMessage = MutableLiveData<String?>()
    val success = MutableLiveData<Boolean>()

    val scheduleList = MutableLiveData<List<ScheduleData>>()

    /**
     * detail is filled by DetailCallback and secondDetail by SecondDetailCallback.
     */
    val detail = MutableLiveData<ScheduleData>()
    val secondDetail = MutableLiveData<ScheduleData>()

    /**
     * speckList receives score items from SpeckCallback; speckOptions receives the options that
     * ScheduleListObserver puts into the spinner.
     */
    val speckList = MutableLiveData<List<ScoreItem>>()
    val speckOptions = MutableLiveData<List<SpeckKiData>>()

    // The detail form's state: its file, its rooms, and the saved task.
    val hasAttachment = ObservableField<Boolean>()
    val classList = MutableLiveData<List<Classroom>>()
    val updatedSchedule = MutableLiveData<ScheduleData?>()
    val isSuccessPost = MutableLiveData<Boolean>()

    /** The rooms the class task can be held in (v4/employee/class_list). */
    fun getClassList(courseTaskId: Int?) {
        // Each call creates a new scope on Dispatchers.Default, so results are posted with
        // postValue. Any thrown exception reaches the handler, and its message goes to
        // errorMessage.
        CoroutineScope(Dispatchers.Default + CoroutineExceptionHandler { _, e -> errorMessage.postValue(e.message) }).launch {
            val response = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java).getClassList(repo.getUsersId(), courseTaskId)
            // A successful reply with no body or no data posts an empty list; a failed HTTP status
            // posts the response's message.
            if (response.isSuccessful) classList.postValue(response.body()?.data.orEmpty()) else errorMessage.postValue(response.message())
        }
    }

    /**
     * Saves the form's deadline, title and detail (and a picked file) to the loaded task; the saved
     * task comes back in updatedSchedule and isSuccessPost.
     */
    fun updateSchedule(courseTaskId: Int?, deadline: String, title: String, detail: String, file: MultipartBody.Part?) {
        // The saved schedule comes back through this callback; onFinished passes its flag straight
        // to loading.
        val callback = object : ApiCallbacks.ReportCallback {
            override fun onSuccess(schedule: ScheduleData?) {
                updatedSchedule.postValue(schedule)
                isSuccessPost.postValue(true)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onFinished(isSuccess: Boolean) {
                loading.set(isSuccess)
            }
        }
        // Loading is marked before the launch so the screen shows progress at once.
        callback.onFinished(true)
        try {
            // courseScheduleId comes from the current detail value, so it is null if no detail has
            // been loaded.
            CoroutineScope(ErrorHandlerE(callback)).launch(
                block = UpdateScheduleClassCoroutine(file, repo.getUsersId(), courseTaskId, null,
                    this.detail.value?.courseScheduleId, deadline, title, detail, null, null, callback)
            )
        } catch (e: HttpException) {
            // Only an HttpException thrown while starting the launch ends up here; it is reported
            // and loading is cleared.
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }

    fun loadDetail(
        id: Int?
    ){
        val token = repo.getUsersId()
        // On success the list is posted, and isEmpty is set true when the list is null or has no
        // items.
        val callback = object : ApiCallbacks.ReportListCallback {
            override fun onFinished(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(response: List<ScheduleData>?) {
                scheduleList.postValue(response)
                isEmpty.set(response.isNullOrEmpty())
            }
        }
        // Loading is set before the request starts, as in updateSchedule.
        callback.onFinished(true)
        try {
            CoroutineScope(FileErrorHandler(callback)).launch(
                block = EmployeeScheduleLambda(
                    token,
                    id,
                    callback
                )
            )
        }catch (e: HttpException){
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
