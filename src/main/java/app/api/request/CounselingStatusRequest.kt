package app.api.request

/**
 * Both 'status' and 'token' go to the endpoint unchanged; null 'status' is passed through.
 */
suspend fun counselingStatus(token: String, status: Int?, callback: ApiCallbacks.LessonListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.getCounselingStatus(token, status)

    if(response.isSuccessful) {
        val body = response.body()
        if(body != null && body.status == 200) {
            callback.onSuccess(body.data)
        } else {
            callback.onError(response.message())
        }
    } else {
        callback.onError(response.message())
    }

    // This runs on every path that returns normally.
    callback.onFinished(false)
}
