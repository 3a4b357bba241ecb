package app.api.request

private suspend fun CommonRequest.ConfigCallback.configs() {
    val request = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val call = request.getConfigList("YOUR_APP_KEY")

    if (call.isSuccessful) {
        val result = call.body()
        onSuccess(result?.data)
    } else {
        // HTTP failure reports an empty list rather than an error.
        onSuccess(emptyList())
    }

    setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ConfigsCoroutine(
    private val callback: CommonRequest.ConfigCallback
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = callback.configs()
}
