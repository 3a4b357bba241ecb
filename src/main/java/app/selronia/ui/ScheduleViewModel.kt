/*
 * Holds schedule screen state and runs the student load. The loading and empty flags are
 * data-binding ObservableFields set directly, while messages and lists use LiveData postValue, so
 * callbacks may run off the main thread. loadStudents builds a callback that writes these fields
 * and gives it to LoadAbsencesTask inside a new coroutine scope made for that call.
 */
package app.selronia.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicRequest
import app.api.request.ErrorHandlerA
import app.api.request.LoadAbsencesTask
import app.days.dayList
import app.model2.ItemDay
import app.model3.ResponseSelroNia
import app.model3.ResponseTimetable
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ScheduleViewModel(val repository: AppPreferences) :
    BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    val result = MutableLiveData<Any?>()
    @JvmField val empty = ObservableField<Boolean>()

    /**
     * Seeded with dayList() so observers receive the day strip without any request.
     */
    val days = MutableLiveData<List<ItemDay>>().apply {
        value = dayList()
    }

    val students = MutableLiveData<List<ResponseSelroNia.DataSelroNia>?>()

    val absences = MutableLiveData<List<ResponseTimetable.DataTimetable>?>()

    fun loadStudents(day: Int?, courseId: Int?, calendarId: Int?) {
        // The user id is read from preferences on every call and passed to the task with the day,
        // course and calendar ids.
        val userId = repository.getUsersId()
        val callback = object : AcademicRequest.StudyScheduleListCallback {
            override fun setLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun showError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(list: List<ResponseSelroNia.DataSelroNia>?) {
                students.postValue(list)
                empty.set(list == null || list.isEmpty())
            }
        }
        // The flag is raised before launch, so it is already on when the task starts.
        callback.setLoading(true)
        try {
            CoroutineScope(ErrorHandlerA(callback)).launch(
                block = LoadAbsencesTask(
                    userId,
                    day,
                    courseId,
                    calendarId,
                    callback
                )
            )
        } catch (e: HttpException) {
            // An HTTP error caught here goes through the same callback, which shows the message
            // and clears the loading flag.
            e.printStackTrace()
            callback.showError(e.message)
            callback.setLoading(false)
        }
    }
}
