/*
 * Loads a user's event schedule for a month and year, and tracks which weekday is selected.
 * loadStudentSchedule turns loading on and then launches eventSchedule in a coroutine. Its
 * callback sets empty and posts the results or an error message. loadSchedule and select put an
 * entry of dayList into selectedItems.
 */
package ui.dispatch

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model2.ItemDay
import app.days.dayList
import app.model.item.Student
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.api.request.AcademicErrorHandler2
import app.api.request.eventSchedule
import app.api.request.AcademicRequest
import retrofit2.HttpException
import app.model3.ResponseEventSchedule.DataEventSchedule as EventSchedule
import app.util.AppPreferences

class EventScheduleViewModel(var repository: AppPreferences) : BaseObservable() {

    @JvmField var loading = ObservableField<Boolean>()
    @JvmField var refreshing = ObservableField<Boolean>()
    @JvmField var saved = ObservableField<Boolean>()

    @JvmField var empty = ObservableField<Boolean>()
    var message = MutableLiveData<String>()
    var detail = MutableLiveData<Student>()

    var results = MutableLiveData<List<EventSchedule>?>()
    var selectedItems = MutableLiveData<ItemDay?>()

    /**
     * The two values are passed on to eventSchedule in year, month order.
     */
    fun loadStudentSchedule(month: Int?, year:Int?) {

        val userId = repository.getUsersId()
        val callback = object : AcademicRequest.EventScheduleListCallback {

            override fun setLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun showError(message: String?) {
                this@EventScheduleViewModel.message.postValue(message)
            }

            override fun onSuccess(items: List<EventSchedule>?) {
                // A null list sets empty to null rather than true; only a list with no entries
                // sets it to true.
                empty.set(items?.isEmpty())
                results.postValue(items)
            }

        }
        callback.setLoading(true)

        try {
            // Failures inside the launched block go to the AcademicErrorHandler2 context; the
            // catch below only covers failures while the coroutine starts.
            CoroutineScope(AcademicErrorHandler2(callback)).launch {
                eventSchedule(userId, year, month, callback)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }

    }

    /** Selects the day to show; a day off the school week (Sunday) shows the first school day. */
    fun loadSchedule(day: Int?) {
        // Falls back to the first dayList entry when no id matches, including when day is null;
        // value is set directly, so this must be called on the main thread.
        selectedItems.value = dayList().firstOrNull { it.id == day } ?: dayList()[0]
    }

    fun select(id: Int?) {
        // Takes the first matching dayList entry; there is no fallback here, so an id with no
        // match throws IndexOutOfBoundsException.
        selectedItems.value = dayList().filter { it.id == id }[0]
    }

}
