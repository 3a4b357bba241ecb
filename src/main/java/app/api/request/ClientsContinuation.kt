package app.api.request

/**
 * A failed response never calls onError; only onFinished(false) runs.
 */
suspend fun clientsContinuation(callback: ApiConstants.ClientsCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = api.getClients("YOUR_API_KEY")
    if (response.isSuccessful) {
        callback.onSuccess(response.body()?.data)
    }
    callback.onFinished(false)
}
