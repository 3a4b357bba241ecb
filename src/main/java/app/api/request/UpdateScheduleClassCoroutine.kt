/*
 * Updates a class schedule entry and reports to an ApiCallbacks.ReportCallback. It sends either a
 * ScheduleRequest object or a multipart upload, depending on whether an image part is given.
 * Either branch's response is then read as a ScheduleUpdateResponse: a 2xx reply with a body
 * status of 200 gives onSuccess with the data, anything else gives onError, and onFinished(false)
 * follows both. The class form stores every argument so the update can be handed to launch as a
 * block.
 */
package app.api.request

import api.response2.ScheduleRequest
import api.response2.ScheduleUpdateResponse
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

suspend fun updateScheduleClassCoroutine(
    imageFileUpload: MultipartBody.Part?,
    classId: String,
    courseId: Int?,
    scheduleId: Int?,
    titleName: Int?,
    dayName: String?,
    timeStart: String?,
    timeEnd: String?,
    typeId: Int?,
    schedule: String?,
    callback: ApiCallbacks.ReportCallback
) {
    // A null image part selects the plain update, and any non-null part switches to the multipart
    // endpoint.
    val response = if (imageFileUpload == null) {
        // Argument order matters here: schedule comes seventh and typeId last, which differs from
        // this function's parameter order.
        val requestParams = ScheduleRequest(courseId, scheduleId, titleName, dayName, timeStart, timeEnd, schedule, typeId)
        val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        apiService.updateScheduleClass(classId, requestParams)
    } else {
        val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        // The multipart call passes no schedule value, so that argument only reaches the server
        // through the ScheduleRequest branch.
        apiService.updateScheduleClassMultipart(
            classId,
            courseId,
            scheduleId,
            titleName,
            dayName,
            timeStart,
            timeEnd,
            typeId,
            imageFileUpload
        )
    }


    if (response.isSuccessful()) {
        val responseBody = response.body() as ScheduleUpdateResponse?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.onError(response.body()?.message)
        } else {
            callback.onSuccess(response.body()?.data)
        }
    } else {
        // A non-2xx reply reports the HTTP status message taken from Retrofit's Response.
        callback.onError(response.message())
    }
    callback.onFinished(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class UpdateScheduleClassCoroutine(
    private val imageFileUpload: MultipartBody.Part?,
    private val classId: String,
    private val courseId: Int?,
    private val scheduleId: Int?,
    private val titleName: Int?,
    private val dayName: String?,
    private val timeStart: String?,
    private val timeEnd: String?,
    private val typeId: Int?,
    private val schedule: String?,
    private val callback: ApiCallbacks.ReportCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the stored fields in the same order as the function's parameters.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateScheduleClassCoroutine(imageFileUpload, classId, courseId, scheduleId, titleName, dayName, timeStart, timeEnd, typeId, schedule, callback)
}
