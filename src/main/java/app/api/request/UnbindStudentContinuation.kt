/*
 * Asks the server to unbind a student with the given key and hands the reply to a profile
 * callback, then turns loading off.
 */
package app.api.request

internal suspend fun unbindStudentContinuation(
    studentId: String,
    unbindingKey: Int?,
    callback: StudentRequests.ProfileCallback,
) {
    val response = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
        .unbindStudent(studentId, unbindingKey)

    if (response.isSuccessful) {
        // Any 2xx reply goes straight to showProfile with a body that may be null; no status field
        // is checked.
        callback.showProfile(response.body())
    } else {
        callback.showError(response.message())
    }

    callback.setLoading(false)
}
