package app.api.request

import app.menu.SubmitRequest
import kotlinx.coroutines.CoroutineScope

suspend fun menusStore(
    payload: SubmitRequest,
    callback: CommonRequest.MenuItemCallback
) {
    val api = ApiCore.getRetrofitConfig(
    ).create(ApiCommon::class.java)
    val call = api.createConfigMenu("YOUR_API_KEY",payload)
    // Only a successful response reaches onSuccess; any other reports its HTTP reason. Loading is
    // cleared either way.
    if (call.isSuccessful){
        val response = call.body()
        callback.onSuccess(response?.data)
    } else {
        callback.showError(call.message())
    }

    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class MenusStoreCoroutine(
    private val payload: SubmitRequest,
    private val callback: CommonRequest.MenuItemCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = menusStore(payload, callback)
}
