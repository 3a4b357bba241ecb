package qrtool

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicRequest
import app.api.request.ScheduleExceptionHandler
import app.api.request.createAbsenceCoroutine
import app.model.item.Student
import app.model3.ResponseCreateAbsence
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The QR scan screen's state: the student checking in, the request flag its binding shows, and
 * the result or error its screen observes.
 */
class QrToolViewModel(val repository: AppPreferences) : BaseObservable() {
    @JvmField val isRequesting = ObservableField<Boolean>()
    val selectedStudent = MutableLiveData<Student?>()
    val absenceResult = MutableLiveData<ResponseCreateAbsence>()
    val errorMessage = MutableLiveData<String>()

    /** Checks the selected student in with the scanned code. */
    fun createAbsence(code: String) {
        val callback = object : AcademicRequest.SummaryCallback {
            override fun setLoading(loading: Boolean) = isRequesting.set(loading)
            override fun showError(errorCause: String?) = errorMessage.postValue(errorCause)
            override fun onSuccess(item: ResponseCreateAbsence?) = absenceResult.postValue(item)
        }
        callback.setLoading(true)
        CoroutineScope(ScheduleExceptionHandler(callback)).launch {
            createAbsenceCoroutine(repository.getUsersId(), selectedStudent.value?.id, selectedStudent.value?.counselingId, code, callback)
        }
    }
}
