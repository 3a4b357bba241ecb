/*
 * Deletes a scheduled class by code and id. Only an HTTP success whose body status is 200 reaches
 * onSuccess. Every other outcome reports the HTTP reason phrase, and onFinished(false) follows
 * either way.
 */
package app.api.request

suspend fun ApiCallbacks.deleteScheduleClass (class_code: String, class_id: Int?, callback: ApiCallbacks.TaskCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val request = api.deleteScheduleClass(class_code, class_id)
    if (request.isSuccessful) {
        val response = request.body()
        if (response?.status == 200) {
            callback.onSuccess(response)
        } else {
            callback.onError(request.message())
        }
    } else {
        callback.onError(request.message())
    }
    callback.onFinished(false)
}
