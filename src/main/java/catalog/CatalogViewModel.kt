/*
 * Loads one page of leave records for the user id stored in AppPreferences and exposes the outcome
 * to data binding and LiveData observers. loadPage builds a callback that drives the loading flag,
 * the empty flag, the error message and the item list. It then starts LeavesCoroutine in a scope
 * whose error handler is built around that same callback.
 */
package catalog

import absence2.LeaveResponse
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.ApiCallbacks
import app.api.request.LeavesCoroutine
import app.api.request.ModuleErrorHandler
import app.util.AppPreferences
import coroutine.CoroutineLauncher
import retrofit2.HttpException

class CatalogViewModel(val repository: AppPreferences) : BaseObservable() {

    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val isEmpty = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val items = MutableLiveData<List<LeaveResponse.LeaveData>>()

    fun loadPage(pageNo: Int?) {
        val callback = object : ApiCallbacks.VisitorListCallback {
            // This is not a VisitorListCallback member; it can be called from outside because a
            // local anonymous object keeps its own members in its type.
            fun onLoading(loading: Boolean) {
                this@CatalogViewModel.loading.set(loading)
            }

            override fun onFinished(isSuccess: Boolean) = onLoading(false)

            override fun onError(message: String?) {
                errorMessage.postValue(message)
            }

            override fun onSuccess(list: List<LeaveResponse.LeaveData>?) {
                // An empty list sets true; a null list sets null, not true.
                isEmpty.set(list?.isEmpty())
                // postValue accepts results from a background thread, and if several posts arrive
                // before the main thread runs, observers see only the last one.
                items.postValue(list)
            }
        }
        val token = repository.getUsersId()
        // Loading is turned on before the launch; onFinished or the catch block turns it off.
        callback.onLoading(true)

        try {
            val coroutineContext = CoroutineLauncher.createScope(ModuleErrorHandler(callback))
            CoroutineLauncher.launch(
                coroutineContext, null, 0,
                LeavesCoroutine(token, pageNo, callback), 3)
        } catch (error: HttpException) {
            error.printStackTrace()
            callback.onError(error.message())
            callback.onLoading(false)
        }
    }
}
