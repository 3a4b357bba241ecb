/*
 * Holds the observable flags and LiveData that the class agenda screens bind to. reload builds a
 * callback that writes results into these fields. It turns loading on through that callback, then
 * launches the agenda request in a new coroutine scope whose error handler is built from the same
 * callback.
 */
package app.agenda.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.agenda2.ResponseAgendaClass.DataAgendaClass
import app.api.request.AgendaClassContinuation
import app.api.request.ApiCallbacks
import app.api.request.CallbackErrorHandler
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * State of the class agenda list and detail screens: the list binding reads loading and empty, the
 * detail binding isLoading, isSaving and isEmpty.
 */
class AgendaClassViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val empty = ObservableField<Boolean>()
    @JvmField val isLoading = ObservableField<Boolean>()
    @JvmField val isSaving = ObservableField<Boolean>()
    @JvmField val isEmpty = ObservableField<Boolean>()

    val errorMessage = MutableLiveData<String?>()
    val agendas = MutableLiveData<List<DataAgendaClass>?>()
    val detail = MutableLiveData<DataAgendaClass?>()
    val saved = MutableLiveData<Boolean>()
    val saveResult = MutableLiveData<Boolean>()

    /** Loads the agenda entries of one class into agendas. */
    fun reload(classId: Int?) {
        val callback = object : ApiCallbacks.NoteListCallback {
            override fun onSuccess(notes: List<DataAgendaClass>?) {
                // Set before agendas is posted, and true for a null list as well as an empty one.
                empty.set(notes.isNullOrEmpty())
                // postValue allows the callback to run off the main thread; observers receive the
                // value on the main thread.
                agendas.postValue(notes)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onFinished(isSuccess: Boolean) {
                // loading takes isSuccess as given: onFinished(true) turns the list's loading on
                // and onFinished(false) turns it off.
                loading.set(isSuccess)
            }
        }
        // Loading shows before the request starts, by calling the callback's own onFinished(true).
        callback.onFinished(true)
        // Exceptions thrown in the launched block go to CallbackErrorHandler, which holds the same
        // callback that receives the results.
        CoroutineScope(CallbackErrorHandler(callback)).launch {
            AgendaClassContinuation(preferences.getUsersId(), classId, callback)()
        }
    }
}
