package app.api.request

import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

internal suspend fun uploadTaskInfoContinuation(
    retrofitCallback: MultipartBody.Part?,
    classId: String,
    taskId: Int?,
    weekId: Int?,
    taskName: String,
    callback: AcademicRequest.TaskUploadCallback,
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
            callback.showError(result?.message)
        }
    } else {
        // The failure message is the HTTP status text, since no parsed body exists for a non-2xx answer.
        callback.showError(response.message())
    }

    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class UploadTaskInfoContinuation(
    private val retrofitCallback: MultipartBody.Part?,
    private val classId: String,
    private val taskId: Int?,
    private val weekId: Int?,
    private val taskName: String,
    private val callback: AcademicRequest.TaskUploadCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadTaskInfoContinuation(retrofitCallback, classId, taskId, weekId, taskName, callback)
}
