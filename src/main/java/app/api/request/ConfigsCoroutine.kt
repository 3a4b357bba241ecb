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
