package app.api.request

/**
 * A failed response never calls onError; only onFinished(false) runs.
 */
suspend fun clientsContinuation(callback: CommonRequest.MenuListCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = api.getConfigClients("YOUR_API_KEY")
    if (response.isSuccessful) {
        callback.onSuccess(response.body()?.data)
    }
    callback.setLoading(false)
}

/**
 * The request above for callers that run it inside their own coroutine.
 */
class ClientsContinuation(private val callback: CommonRequest.MenuListCallback) {
    suspend fun fetch() = clientsContinuation(callback)
}
