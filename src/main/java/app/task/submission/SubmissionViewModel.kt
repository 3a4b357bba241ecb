/*
 * Loads agenda entries for the stored user and a given cid and id, and exposes them to observers
 * along with loading state and error text. fetchComments builds a callback that writes into these
 * fields and launches a coroutine request with it.
 */
package app.task.submission

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicAgendaStudentCoroutine
import app.api.request.AcademicRequest
import app.api.request.StudentExceptionHandler
import app.model3.ResponseAcademicAgenda.DataAcademicAgenda
import app.util.AppPreferences
import retrofit2.HttpException
import coroutine.CoroutineLauncher

class SubmissionViewModel(var repository: AppPreferences) : BaseObservable() {
    var comments = MutableLiveData<List<DataAcademicAgenda>>()
    var isLoading = ObservableField<Boolean>()
    var errorMessage = MutableLiveData<String>()

    fun fetchComments(cid: String, id: Int?) {
        val usersId = repository.usersId
        val callback = object : AcademicRequest.AcademicAgendaListCallback {

            override fun setLoading(flag: Boolean) {
                isLoading.set(flag)
            }

            override fun showError(err: String?) {
                errorMessage.postValue(err)
            }

            override fun onSuccess(data: List<DataAcademicAgenda>?) {
                comments.postValue(data)
            }
        }
        // Loading is raised before launch; only the HttpException path below lowers it here.
        callback.setLoading(true)
        try {
            // start the request coroutine with an exception handler bound to the callback
            CoroutineLauncher.launch(CoroutineLauncher.createScope(StudentExceptionHandler(callback)), null, 0, AcademicAgendaStudentCoroutine(usersId, cid, id, callback), 3)
        } catch (e: HttpException) {
            // Only an HttpException thrown while launching is caught; it clears loading and
            // reports the message through the same callback.
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }
}
