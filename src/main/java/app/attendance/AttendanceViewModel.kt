/*
 * Holds the attendance screen's state for data binding and LiveData, and starts the attendance
 * request. Results come back through an AttendanceCallback that writes into these fields.
 */
package app.attendance

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.StudentAttendanceContinuation
import app.api.request.ErrorHandlerH
import app.util.AppPreferences
import attendance.model.AttendanceRecord
import attendance.model.ResponseStudentAttendance.StudentAttendance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AttendanceViewModel (
    private var repository :AppPreferences
) : BaseObservable() {


    @JvmField var isLoading = ObservableField<Boolean>()

    @JvmField var isEmpty = ObservableField<Boolean>()

    var errorMessage = MutableLiveData<String>()

    var selectedDetail = MutableLiveData<StudentAttendance>()


    var items = MutableLiveData<List<AttendanceRecord>?>()


    /**
     * The user id comes from stored preferences, while year, semester and class code are passed
     * through as given, nulls included.
     */
    fun loadAttendance (year :Int?, semester : Int?, classCode : String?) {
        val userId = repository.getUsersId()

        val classCallback = AttendanceCallback(this)


        // Loading is switched on before the coroutine starts; in this method it is cleared again
        // only in the catch below.
        classCallback.setLoading(true)


        // launch returns before the request body runs, so this catch sees only exceptions raised
        // while starting the coroutine.
        try {
           CoroutineScope(ErrorHandlerH(classCallback)).launch {
               StudentAttendanceContinuation(userId, year, semester, classCode, classCallback)()
            }
        } catch (e : HttpException) {
            e.printStackTrace()
            classCallback.setLoading(false)
            classCallback.showError(e.message)
        }

   }


}
