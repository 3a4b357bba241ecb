/*
 * Sends one employee absence record to the employee API and reports the outcome to a course
 * callback. The request's fields are unpacked once. One of two endpoints is then picked, depending
 * on whether a file part was given. The reply is checked twice: first for HTTP success, then for a
 * body status of 200. The callback gets either onSuccess or onError, then onFinished(false),
 * unless the call throws.
 */
package app.api.request

import absence2.RequestAbsenceEmployee
import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

/**
 * Stores an employee absence, with an optional file part (used by [ApiCallbacks.absencesStore]).
 */
class AbsencesStore(
    private val file: MultipartBody.Part?,
    private val type: String?,
    private val requestAbsence: RequestAbsenceEmployee?,
    private val callback: ApiCallbacks.CourseCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        // A null request makes every one of these values null, so the call still goes out with
        // all-null arguments instead of failing here.
        val employeeId = requestAbsence?.employeeId
        val departmentEmployeeId = requestAbsence?.departmentEmployeeId
        val costCenterId = requestAbsence?.costCenterId
        val absenceDate = requestAbsence?.absenceDate
        val latitude = requestAbsence?.latitude
        val longitude = requestAbsence?.longitude
        val locationName = requestAbsence?.locationName
        val note = requestAbsence?.note
        val limitDistance = requestAbsence?.limitDistance
        val requiredPhoto = requestAbsence?.requiredPhoto
        val isBranch = requestAbsence?.isBranch
        val scheduleParticipantId = requestAbsence?.scheduleParticipantId
        // With no file the plain endpoint is used; with a file, the variant that also takes the
        // multipart part.
        val response = if (file == null) {
            api.absencesStore(
                type,
                employeeId,
                departmentEmployeeId,
                costCenterId,
                absenceDate,
                latitude,
                longitude,
                locationName,
                note,
                limitDistance,
                requiredPhoto,
                isBranch,
                scheduleParticipantId
            )
        } else {
            api.absencesStoreCallback(
                type,
                employeeId,
                departmentEmployeeId,
                costCenterId,
                absenceDate,
                latitude,
                longitude,
                locationName,
                note,
                limitDistance,
                requiredPhoto,
                isBranch,
                scheduleParticipantId,
                file
            )
        }
        if (response.isSuccessful) {
            // A 2xx reply counts as an error if its body is missing or its status is anything but
            // 200; the body's message, possibly null, is passed on.
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body())
            } else {
                callback.onError(response.body()?.message)
            }
        } else {
            callback.onError(response.message())
        }
        // This runs after both branches, so the caller can clear its progress state whatever the
        // result.
        callback.onFinished(false)
    }
}
