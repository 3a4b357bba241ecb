/*
 * Loads a list of entries for the stored user through a coroutine and exposes it to the UI:
 * loading and empty flags as data-binding fields, the list and error text as LiveData. loadInbox
 * builds one callback that writes into these, marks loading before launch, and reports a start-up
 * HttpException through that same callback.
 */
package app.inbox.ui

import absence2.ResponseMedicals
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.ApiCallbacks
import app.api.request.LeaveErrorHandler
import app.api.request.MedicalsCoroutine
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InboxViewModel(var repository: AppPreferences):BaseObservable() {

    @JvmField var loadingState = ObservableField<Boolean>()
    @JvmField var emptyState = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String>()
    var inboxList = MutableLiveData<List<ResponseMedicals.DataMedical>>()

    init {
        // Created but never kept
        MutableLiveData<Any>()
    }

    fun loadInbox(id:Int?) {
        val usersID = repository.usersId
        val callback = object : ApiCallbacks.AbsenceListCallback {
            override fun onSuccess(data: List<ResponseMedicals.DataMedical>?) {
                // data?.isEmpty() leaves emptyState null, not true, when data is null.
                emptyState.set(data?.isEmpty())
                inboxList.postValue(data)
            }

            override fun onError(errorMessage: String?) {
                this@InboxViewModel.errorMessage.postValue(errorMessage)
            }

            override fun onFinished(loading: Boolean) {
                loadingState.set(loading)
            }
        }
        callback.onFinished(true)

        // launch returns without waiting, so this catch sees only an HttpException thrown while
        // building or starting the coroutine; failures inside the running coroutine are not caught
        // here.
        try {
            CoroutineScope(LeaveErrorHandler(callback)).launch(block = MedicalsCoroutine(usersID, id, callback))
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
