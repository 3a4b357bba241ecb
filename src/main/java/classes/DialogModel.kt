package classes

import absence2.ResponseSubjectMapel
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.AcademicLectureListJob
import app.api.request.AcademicRequest
import app.api.request.ClassLevelListContinuation
import app.model3.ResponseCalenderAcademic
import app.model3.ResponseListKelas
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The class dialog's calendars, classes and subjects, and which of its academic-year, class and subject choices are
 * loading or show their text instead of the spinner (DialogFormBinding). Request callbacks run on the request
 * threads, so the lists are posted.
 */
class DialogModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val isLoadingAcademic = ObservableField<Boolean>()
    @JvmField val isLoadingClass = ObservableField<Boolean>()
    @JvmField val isLoadingSubject = ObservableField<Boolean>()
    @JvmField val showAcademicText = ObservableField<Boolean>()
    @JvmField val showClassText = ObservableField<Boolean>()
    @JvmField val showSubjectText = ObservableField<Boolean>()
    val calendars = MutableLiveData<List<ResponseCalenderAcademic.DataCalenderAcademic>?>()
    val classes = MutableLiveData<List<ResponseListKelas.DataKelas>?>()
    val subjects = MutableLiveData<List<ResponseSubjectMapel.SubjectMapel>?>()
    val errorMessage = MutableLiveData<String?>()

    /** The classes of the chosen academic calendar (GET v3/class_level). */
    fun loadSchedule(calendarId: Int?) = load(isLoadingClass) {
        ClassLevelListContinuation(preferences.getUsersId(), calendarId, object : AcademicRequest.ClassLevelListCallback {
            override fun setLoading(loading: Boolean) = isLoadingClass.set(loading)
            override fun showError(errorCause: String?) = errorMessage.postValue(errorCause)
            override fun onSuccess(item: List<ResponseListKelas.DataKelas>?) = classes.postValue(item)
        })()
    }

    /** The course schedules (subjects) of a class in the chosen calendar (GET v1/ng_course_schedule/list). */
    fun loadSubjects(classId: Int?, calendarId: Int?) = load(isLoadingSubject) {
        AcademicLectureListJob(preferences.getUsersId(), calendarId, classId, object : AcademicRequest.CourseScheduleListCallback {
            override fun setLoading(loading: Boolean) = isLoadingSubject.set(loading)
            override fun showError(errorCause: String?) = errorMessage.postValue(errorCause)
            override fun onSuccess(items: List<ResponseSubjectMapel.SubjectMapel>?) = subjects.postValue(items)
        }).run()
    }

    private fun load(loading: ObservableField<Boolean>, request: suspend () -> Unit) {
        loading.set(true)
        CoroutineScope(CoroutineExceptionHandler { _, e ->
            loading.set(false)
            errorMessage.postValue(e.message)
        }).launch { request() }
    }
}
