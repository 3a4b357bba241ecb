package app.api.request

/**
 * Loading is cleared after either outcome, but an exception from the call skips it.
 */
suspend fun MartRequests.catalogs (code: String, callback: MartRequests.CatalogCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmart::class.java)
    val request = api.getCatalog(code)
    if (request.isSuccessful) {
        val res = request.body()
        if (res?.code == 200) {
            callback.onSuccess(res.data)
        } else {
            callback.onError(res?.message)
        }
    } else {
        // This reports the HTTP status text, not a message from the body.
        callback.onError(request.message())
    }
    callback.onLoadingChanged(false)
}
