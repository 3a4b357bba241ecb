package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.popup(callback: CommonRequest.PublicationItemCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiCommon::class.java)
    val response = api.getPublicationAlert("YOUR_API_TOKEN", 416)
    // A failed response reaches no callback except setLoading(false).
    if (response.isSuccessful) {
        callback.onSuccess(response.body()?.data)
    }
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class PopupCoroutine(
    private val callback: CommonRequest.PublicationItemCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.popup(callback)
}
