/*
 * Holds the observable state for the overtime screens and loads the current user's overtime list.
 * loadData builds a callback that feeds loading, empty, errorMessage and results, marks loading,
 * then launches OvertimesCall in a coroutine scope whose error handler reports to that same
 * callback. The Submit callbacks in this package write into detail, selected and types.
 */
package app.overtime.listeners

import absence2.ResponseOvertimes
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.ApiCallbacks
import app.api.request.OvertimesCall
import app.api.request.ProfileErrorHandler6
import coroutine.CoroutineLauncher
import app.util.AppPreferences
import app.overtime.OvertimeResponse
import retrofit2.HttpException

/**
 * preferences supplies the user id sent with each list request.
 */
class OvertimeViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val empty = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val results = MutableLiveData<List<ResponseOvertimes.DataOvertime>?>()
    val detail = MutableLiveData<ResponseOvertimes.DataOvertime>()
    val selected = MutableLiveData<ResponseOvertimes.DataOvertime>()
    val types = MutableLiveData<List<OvertimeResponse.OvertimeType>>()

    fun loadData(state: Int?) {
        val usersId = preferences.getUsersId()

        val callback = object : ApiCallbacks.LoanListCallback {
            override fun onFinished(isFinished: Boolean) {
                // The flag is stored as is, so onFinished(true) means a request is running and
                // false means it has ended.
                loading.set(isFinished)
            }

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(data: List<ResponseOvertimes.DataOvertime>?) {
                // A null or empty list sets empty to true; the list itself, even null, is still
                // posted.
                empty.set(data.isNullOrEmpty())
                results.postValue(data)
            }
        }

        callback.onFinished(true)

        try {
            // Runs the request in a scope whose error handler reports to the callback
            CoroutineLauncher.launch(
                CoroutineLauncher.createScope(
                    ProfileErrorHandler6(
                        callback
                    )
                ),
                null,
                0,
                OvertimesCall(
                    usersId,
                    state,
                    callback
                ),
                3
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.onError(e.message())
            callback.onFinished(false)
        }
    }
}
