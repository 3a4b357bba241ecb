package app.api.request

import okhttp3.MultipartBody

internal suspend fun uploadTaskInfoContinuation(
    retrofitCallback: MultipartBody.Part?,
    classId: String,
    taskId: Int?,
    weekId: Int?,
    taskName: String,
    callback: AcademicRequest.DetailCallbackR,
) {
    // A non-null part picks the multipart upload. Otherwise the same fields go without a file.
    val response = if (retrofitCallback != null) {
        ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
            .uploadTaskFileMultipart(classId, taskId, weekId, taskName, retrofitCallback)
    } else {
        ApiCore.getRetrofitConfig().create(ApiAcademic::class.java).uploadTaskFile(classId, taskId, weekId, taskName)
    }

    if (response.isSuccessful) {
        val result = response.body()
        if (result != null && result.status == 200) {
            // The whole body, not a data field, is passed on success.
            callback.onSuccess(result)
        } else {
            callback.onError(result?.message)
        }
    } else {
        // The failure message is read from the parsed body rather than the HTTP status text.
        val result = response.body()
        callback.onError(result?.message)
    }

    callback.onFinished(false)
}
