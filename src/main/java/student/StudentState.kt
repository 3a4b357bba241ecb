/*
 * Both operations report into the same progress field and message LiveData. loadStudents uses a
 * one-off list callback. deleteStudent reuses the shared callback, whose showProfile posts the
 * unbind answer to result.
 */
package student

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.StudentRequests
import app.api.request.unbindStudentContinuation
import app.model.item.ResponseRelationStudent.DataRelation
import app.response2.ResponseGlobal
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The students linked to the signed-in parent (StudentActivity): loads the relations and unbinds
 * one. A finished unbind is posted to result, which makes the screen load the list again.
 */
class StudentState(val config: AppPreferences) : BaseObservable() {
    @JvmField val progressVisible = ObservableField<Boolean>()
    val items = MutableLiveData<List<DataRelation>?>()
    val message = MutableLiveData<String>()
    val result = MutableLiveData<ResponseGlobal?>()

    /**
     * Shared by every unbind. showError names the outer message explicitly because its parameter
     * shadows it.
     */
    private val callback = object : StudentRequests.ProfileCallback {
        override fun setLoading(loading: Boolean) = progressVisible.set(loading)
        override fun showError(message: String?) { this@StudentState.message.postValue(message) }
        override fun showProfile(data: ResponseGlobal?) { result.postValue(data) }
    }

    fun loadStudents() {
        // Asks for relations of type "ng_student" with the fixed value 416, alongside both stored
        // user ids; the answer list is posted to items.
        StudentRequests.loadRelationStudent(config.usersId, config.userId, 416, "ng_student",
            object : StudentRequests.ReportListCallback {
                override fun setLoading(loading: Boolean) = progressVisible.set(loading)
                override fun showError(message: String?) { this@StudentState.message.postValue(message) }
                override fun showReportList(data: List<DataRelation>?) { items.postValue(data) }
            })
    }

    fun deleteStudent(relationId: Int?) {
        // Progress goes on before the launch. On failure the handler shows the error first, then
        // hides progress; after success, hiding it is left to the request, which reports through
        // this same callback.
        callback.setLoading(true)
        CoroutineScope(CoroutineExceptionHandler { _, throwable ->
            callback.showError(throwable.message)
            callback.setLoading(false)
        }).launch { unbindStudentContinuation(config.usersId, relationId, callback) }
    }
}
