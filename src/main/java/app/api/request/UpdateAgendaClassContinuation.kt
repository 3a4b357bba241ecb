/*
 * Updates a class agenda entry and reports the result to a note callback. When a file part is
 * given, it sends multipart form fields. Otherwise it sends a JSON payload. Both paths share one
 * response check and end with onFinished(false). The class wraps the suspend function as a suspend
 * lambda for launch.
 */
package app.api.request

import app.agenda2.RequestUpdateAgendaClass
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

internal suspend fun updateAgendaClassContinuation(
    retrofitCallback: MultipartBody.Part?,
    classId: String,
    meetingNo: Int?,
    sessionNo: Int?,
    agendaTitle: String,
    agendaContent: String,
    agendaStatus: Int?,
    callback: ApiCallbacks.NoteCallback,
) {
    // The nullable part picks the endpoint: null means no file, so the upload type is 0; a part
    // sends the file with upload type 1.
    val response = if (retrofitCallback == null) {
        // The parameters are mapped to fields under other names: meetingNo goes into sessionId and
        // sessionNo into courseScheduleId. For example, meetingNo = 3 and sessionNo = 7 give
        // sessionId 3 and courseScheduleId 7.
        val payload = RequestUpdateAgendaClass(
            sessionId = meetingNo,
            courseScheduleId = sessionNo,
            lectureSubject = agendaTitle,
            detail = agendaContent,
            status = agendaStatus,
            uploadType = 0,
        )
        ApiCore.getRetrofitConfig().create(ApiEmployee::class.java).updateAgendaClass(classId, payload)
    } else {
        // The literal 1 passed before the file part is the upload type, matching the 0 used in the
        // payload branch.
        ApiCore.getRetrofitConfig().create(ApiEmployee::class.java).updateAgendaClassWithFile(
            classId,
            meetingNo,
            sessionNo,
            agendaTitle,
            agendaContent,
            agendaStatus,
            1,
            retrofitCallback,
        )
    }

    if (response.isSuccessful) {
        val result = response.body()
        // Success needs both a 2xx reply and a body status of 200. Any other case reports the HTTP
        // status text, not the body's message.
        if (result != null && result.status == 200) {
            callback.onSuccess(result.data)
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }

    // This runs after both the success and the error branch, but not when the call throws.
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class UpdateAgendaClassContinuation(
    private val retrofitCallback: MultipartBody.Part?,
    private val classId: String,
    private val meetingNo: Int?,
    private val sessionNo: Int?,
    private val agendaTitle: String,
    private val agendaContent: String,
    private val agendaStatus: Int?,
    private val callback: ApiCallbacks.NoteCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = updateAgendaClassContinuation(retrofitCallback, classId, meetingNo, sessionNo, agendaTitle, agendaContent, agendaStatus, callback)
}
