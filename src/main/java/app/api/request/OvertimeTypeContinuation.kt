package app.api.request

suspend fun overtimeType(
    token: String,
    callback: ApiEmployeeRequest.CatalogListCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiEmployee::class.java)
        .overtimeType(token)

    val body = response.b
    if (response.a() && body != null && body.status == 200) {
        callback.onSuccess(body.overtimeTypes)
    } else {
        // body may be null here, and then the reported message is null too.
        callback.onError(body?.message)
    }
    // Runs after both branches.
    callback.onFinished(false)
}
