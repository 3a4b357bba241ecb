package ui.absence

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicRequest
import app.api.request.studentAbsenceList
import app.model.item.Student
import app.model3.ResponseAbsenceStudent.DataAbsence
import app.model3.ResponseAbsenceStudent.DataAbsenceStudent
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The student absence list's screen state as its binding (AbsenceListBinding) reads it: the empty
 * image, the range's start (subtitle) and end (title) and the progress bar; and, observed by
 * AbsenceListActivity, the student, the range's answer, its absences, errors and whether the QR
 * menu's highlight is due.
 */
class AbsenceViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val imageVisible = ObservableField<Boolean>()
    @JvmField val subtitle = ObservableField<String>()
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val title = ObservableField<String>()
    val selectedStudent = MutableLiveData<Student?>()
    val absenceResult = MutableLiveData<DataAbsence>()
    val absenceData = MutableLiveData<List<DataAbsenceStudent>>()
    val errorMessage = MutableLiveData<String>()
    val showMenuHighlight = MutableLiveData<Boolean>()

    /** Loads the student's check-ins from [startDate] to [endDate] (v4/academic/absence_lists). */
    fun loadAbsence(studentId: Int?, startDate: String?, endDate: String?) {
        subtitle.set(startDate)
        title.set(endDate)
        val callback = object : AcademicRequest.StudentAbsenceListCallback {
            override fun setLoading(isLoading: Boolean) = loading.set(isLoading)
            override fun showError(errorCause: String?) = errorMessage.postValue(errorCause)
            override fun onSuccess(item: List<DataAbsenceStudent>?) {
                imageVisible.set(item.isNullOrEmpty())
                absenceResult.postValue(DataAbsence(data = item.orEmpty()))
            }
        }
        callback.setLoading(true)
        CoroutineScope(CoroutineExceptionHandler { _, e ->
            callback.setLoading(false)
            callback.showError(e.message)
        }).launch {
            studentAbsenceList(preferences.getUsersId(), studentId, startDate.orEmpty(), endDate.orEmpty(), callback)
        }
    }
}
