/*
 * Uploads an absence photo as a multipart part, together with an employee number, an absence ID, a
 * level and a device description, then reports the outcome to a CourseCallback.
 * UploadPhotoCoroutine captures these arguments so the upload can be passed to launch as its
 * block.
 */
package app.api.request

import absence2.EmployeeAbsenceResponse
import android.os.Build
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

suspend fun uploadPhotoAbsence(
    callback: ApiCallbacks.CourseCallback,
    ipAddress: String,
    employeeNumber: String,
    idNumber: EmployeeAbsenceResponse?,
    levelId: Int?,
    filePart: MultipartBody.Part
) {
    // Loading is signalled here at the start and cleared by onFinished(false) at the end, unless
    // the call throws before then.
    callback.onFinished(true)
    // device model and maker, followed by the given suffix
    val description = "${Build.MODEL} ${Build.MANUFACTURER}  | $ipAddress"

    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    // A null response, or a response with null data, sends a null ID in the request.
    val call = api.uploadPhotoAbsence(employeeNumber, idNumber?.data?.id, levelId, description, filePart)

    if (call.isSuccessful)
        if (call.body()?.status == 200) {
            callback.onSuccess(call.body())
        } else
            callback.onError(call.body()?.message)
    else
        callback.onError(call.message())


    callback.onFinished(false)


}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class UploadPhotoCoroutine(
    private val callback: ApiCallbacks.CourseCallback,
    private val ipAddress: String,
    private val employeeNumber: String,
    private val idNumber: EmployeeAbsenceResponse?,
    private val levelId: Int?,
    private val filePart: MultipartBody.Part
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = uploadPhotoAbsence(callback, ipAddress, employeeNumber, idNumber, levelId, filePart)
}
