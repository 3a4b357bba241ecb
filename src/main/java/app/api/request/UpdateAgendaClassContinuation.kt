package app.api.request

import app.agenda2.RequestUpdateAgendaClass
import okhttp3.MultipartBody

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
    // A null part selects the plain payload request, which always sends isDeleteFile 0. A non-null
    // part selects the multipart request, which always passes 1 in the matching slot.
    val response = if (retrofitCallback == null) {
        val payload = RequestUpdateAgendaClass(
            meetingNo = meetingNo,
            sessionNo = sessionNo,
            title = agendaTitle,
            content = agendaContent,
            type = agendaStatus,
            isDeleteFile = 0,
        )
        ApiCore.getRetrofitConfig().create(ApiEmployee::class.java).updateAgendaClass(classId, payload)
    } else {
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
        if (result != null && result.status == 200) {
            callback.onSuccess(result.data)
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }

    // Reached on every outcome that returns normally, so loading ends after either onSuccess or
    // onError.
    callback.onFinished(false)
}
