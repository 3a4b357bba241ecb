/*
 * Binds a student to the current user by nis. register turns on loading and builds a
 * RelationCallback that feeds isLoading, message and details. It then launches
 * BindStudentCoroutine through CoroutineLauncher, with an error handler built on that same
 * callback. A successful relation also saves the student's id, code and name in AppPreferences.
 */
package student

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.BindStudentCoroutine
import app.api.request.CoroutineErrorHandler
import app.api.request.StudentRequests
import app.model.item.ResponseBindStudent
import app.model.item.Student
import app.util.AppPreferences
import coroutine.CoroutineLauncher
import retrofit2.HttpException

class AddStudentViewModel(
    val repository: AppPreferences
) : BaseObservable() {
    /**
     * This starts as true in init. StudentClickListener sets it back to true for any index other
     * than 0.
     */
    @JvmField val isEnabled = MutableLiveData<Boolean>()
    @JvmField val isLoading = ObservableField<Boolean>()
    val result = MutableLiveData<Student>()
    val details = MutableLiveData<ResponseBindStudent.DataRelation>()
    val message = MutableLiveData<String>()

    init {
        isEnabled.setValue(true)
    }

     fun register(nis: Int?) {
         isLoading.set(true)

         val repoKey = StudentRequests.defaultCode
         val parent = repository.getUserId()
         // The token comes from getUsersId, while parent comes from the separate getUserId.
         val token = repository.getUsersId()
         val school = 416

         val callback = object : StudentRequests.RelationCallback {
             override fun setLoading(loading: Boolean) {
                 isLoading.set(loading)
             }

             override fun showError(error: String?) {
                 // postValue lets the callback run off the main thread.
                 this@AddStudentViewModel.message.postValue(error)
             }

             override fun showRelation(response: ResponseBindStudent.DataRelation?) {
                 details.postValue(response)

                 // If the response or its student is null, these save 0 as the id and an empty
                 // string as the code and name.
                 repository.setStudentIdSelected(response?.student?.id ?: 0)
                 repository.setStudentCodeSelected(response?.student?.code ?: "")
                 repository.setStudentNameSelected(response?.student?.name ?: "")
             }

         }
         callback.setLoading(true)
         try {
             // Because the error handler wraps the same callback, failures it handles reach the
             // same loading and message fields.
             CoroutineLauncher.launch(
                 CoroutineLauncher.createScope(CoroutineErrorHandler(callback)),
                 null,
                 0,
                 BindStudentCoroutine(token, school, nis, parent, callback),
                 3
             )
         } catch (e: HttpException) {
             // This runs only if the launch call itself throws HttpException. It clears loading
             // and posts the exception message.
             e.printStackTrace()
             callback.setLoading(false)
             callback.showError(e.message)
         }
     }

}
