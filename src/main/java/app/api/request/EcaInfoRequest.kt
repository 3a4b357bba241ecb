package app.api.request

suspend fun ecaInfo(token: String, page: Int?, limit: Int?, callback: AcademicRequest.ListCallbackH) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val response = apiService.getCourseEca(token, page, limit)

    // For a non-2xx response, body() is null, so onError receives null.
    val body = response.body()
    if(response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.onError(body?.message)
    }

    // This runs after either callback.
    callback.onFinished(false)
}
