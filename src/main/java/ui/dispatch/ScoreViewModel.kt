package ui.dispatch

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model2.ItemDay
import days.dayList
import app.model.item.Student
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import request.AcademicErrorHandler
import app.api.request.AcademicRequest
import retrofit2.HttpException
import app.model3.ResponseEventSchedule.EventSchedule
import app.util.AppPreferences

/**
 * Holds observable state for the event schedule screen; the user id is read from preferences on
 * every load.
 */
class ScoreViewModel(var repository: AppPreferences) : BaseObservable() {

    var loading = ObservableField<Boolean>()
    var refreshing = ObservableField<Boolean>()
    var saved = ObservableField<Boolean>()

    var empty = ObservableField<Boolean>()
    var message = MutableLiveData<String>()
    var detail = MutableLiveData<Student>()

    var results = MutableLiveData<List<EventSchedule>?>()
    var selectedItems = MutableLiveData<ItemDay?>()

    fun load(month: Int?, year:Int?) {

        val userId = repository.getUsersId()
        val callback = object : AcademicRequest.ListCallback {

            override fun setLoading(isLoading: Boolean) {
                loading.set(isLoading)
            }

            override fun showError(message: String?) {
                this@ScoreViewModel.message.value = message
            }

            override fun onSuccess(items: List<EventSchedule>?) {
                // Null items set empty to null, not true; only an actual empty list sets true.
                empty.set(items?.isEmpty())
                results.value = items
            }

        }
        // Loading is switched on before launching, so observers see it before the coroutine runs.
        callback.setLoading(true)

        try {
            CoroutineScope(AcademicErrorHandler(callback)).launch {
                // Arguments go in as year then month, the reverse of this method's parameter
                // order.
                AcademicRequest.fetchEventSchedule(userId, year, month, callback)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }

    }

    fun select(id: Int?) {
        // Picks the first day whose id matches; with no match, indexing the empty list throws
        // IndexOutOfBoundsException.
        selectedItems.value = dayList().filter { it.id == id }[0]
    }

}
