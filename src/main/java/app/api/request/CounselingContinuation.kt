package app.api.request

internal suspend fun counselingContinuation(
    keyword: String,
    pageIndex: Int?,
    pageSize: Int?,
    callback: AcademicRequest.ListCallbackD,
) {
    val response = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
        .getCounseling(keyword, pageIndex, pageSize)

    if (response.isSuccessful) {
        val result = response.body()
        if (result != null && result.status == 200) {
            callback.onSuccess(result.counselings ?: null)
        } else {
            callback.onError(result?.message ?: null)
        }
    } else {
        // On a failed response the message comes from the parsed body, not the HTTP status text.
        val result = response.body()
        callback.onError(result?.message ?: null)
    }

    // Always runs after either callback when the request returns normally.
    callback.onFinished(false)
}
