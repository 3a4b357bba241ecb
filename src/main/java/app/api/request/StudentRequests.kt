/*
 * Runs student lookups against the ApiStudent Retrofit service and reports each outcome through
 * small callback interfaces. The two load functions switch loading on, launch their own coroutine,
 * and report data or an error before clearing loading. getStudents instead suspends in the
 * caller's coroutine and lets exceptions propagate to it.
 */
package app.api.request

import app.model.item.ResponseBindStudent
import app.model.item.ResponseRelationStudent.DataRelation
import app.model.item.Student
import attendance.model.ResponseStudentAttendance.StudentAttendance
import data.lecture.LectureResponse.LectureData
import app.response2.ResponseGlobal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import retrofit2.HttpException

object StudentRequests {
    const val defaultCode = 0

    fun loadStudentById(
        token: String,
        studentId: Int?,
        classId: Int?,
        callback: StudentDetailCallback
    ) {
        callback.setLoading(true)
        // The try only covers starting the coroutine, which launch does without waiting; failures
        // inside the request reach the CoroutineExceptionHandler instead.
        try {
            // A scope built with no dispatcher runs on Dispatchers.Default, so these callbacks
            // arrive off the main thread.
            CoroutineScope(
                CoroutineExceptionHandler { _, throwable ->
                    run {
                        throwable.printStackTrace()
                        callback.setLoading(false)
                        callback.showError(throwable.message)
                    }
                }
            ).launch {
                val apiService =
                    ApiCore.getRetrofitConfig(
                    ).create(
                        ApiStudent::class.java
                    )
                // Arguments go as token, classId, studentId, the reverse of this function's own
                // studentId-then-classId parameter order.
                val response = apiService.getStudentById(token, classId, studentId)
                if (response.isSuccessful) {
                    val data = response.body()
                    // A null body or any status other than 200 goes to showError with the body's
                    // message, which is null when the body is.
                    if (data?.status == 200) {
                        callback.showStudent(data.data)
                    } else {
                        callback.showError(data?.message)
                    }
                } else {
                    callback.showError(response.message())
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }

    fun loadRelationStudent(
        token: String,
        classId: Int?,
        studentId: Int?,
        studentType: String,
        callback: ReportListCallback
    ) {
        callback.setLoading(true)
        try {
            CoroutineScope(
                CoroutineExceptionHandler { _, throwable ->
                    run {
                        throwable.printStackTrace()
                        callback.setLoading(false)
                        callback.showError(throwable.message)
                    }
                }
            ).launch {
                val apiService =
                    ApiCore.getRetrofitConfig(
                    ).create(
                        ApiStudent::class.java
                    )
                // Here studentId is passed before classId, while getStudents passes clientId
                // before userId in the same two positions.
                val response =
                    apiService.getUserRelation(
                        token, studentId,
                        classId, studentType
                    )
                if (response.isSuccessful) {
                    val data = response.body()
                    // No body status is checked: any HTTP success passes the list, or null when
                    // the body or its data is missing.
                    callback.showReportList(data?.data)
                } else {
                    callback.showError(response.message())
                }
                callback.setLoading(false)
            }
        } catch (e: HttpException) {
            e.printStackTrace()
            callback.setLoading(false)
            callback.showError(e.message)
        }
    }

    interface ProfileCallback {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showProfile(data: ResponseGlobal?)
    }

    interface ClassCallback {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showClass(data: StudentAttendance?)
    }

    interface RelationCallback {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showRelation(data: ResponseBindStudent.DataRelation?)
    }

    /**
     * Gets setLoading(true) before the launch and setLoading(false) once it ends, from either the
     * success path or the exception handler.
     */
    interface StudentDetailCallback {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showStudent(data: Student?)
    }

    interface ReportListCallback {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showReportList(data: List<DataRelation>?)
    }

    interface ListCallbackStudent {
        fun setLoading(loading: Boolean)
        fun showError(message: String?)
        fun showClassList(data: List<LectureData>?)
    }

    /**
     * The students linked to the user under [objectName] (GET v4/user_relation).
     */
    suspend fun getStudents(userId: Int, token: String, clientId: Int, objectName: String?, callback: StudentListCallback) {
        callback.onLoading(true)
        // Runs in the caller's coroutine with no handler, so a thrown request error skips
        // onLoading(false) and reaches the caller.
        val response = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
            .getUserRelation(token, clientId, userId, objectName)
        if (response.isSuccessful) {
            // orEmpty turns a missing body or data into an empty list, so onSuccess never receives
            // null.
            callback.onSuccess(response.body()?.data.orEmpty())
        } else {
            callback.onError(response.message())
        }
        callback.onLoading(false)
    }

    /**
     * onError receives Retrofit's HTTP reason phrase, which may be empty but is not null.
     */
    interface StudentListCallback {
        fun onLoading(loading: Boolean)
        fun onSuccess(students: List<DataRelation>)
        fun onError(message: String)
    }

}
