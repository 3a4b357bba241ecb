package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.popup(callback: CommonRequest.PublicationItemCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiCommon::class.java)
    val response = api.popup("YOUR_API_TOKEN", 416)
    // A failed response reaches no callback except setLoading(false).
    if (response.isSuccessful) {
        callback.onSuccess(response.body()?.data)
    }
    callback.setLoading(false)
}
