/*
 * Fetches a catalog by code and reports the outcome to a catalog callback. The extension function
 * does the work, and the class wraps it as a launch block that ignores the scope it is given.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun MartCallbacks.catalogs (code: String, callback: MartCallbacks.CatalogCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiEmart::class.java)
    val request = api.getCatalog(code)
    if (request.isSuccessful) {
        val res = request.body()
        // An HTTP success still goes to onError unless the body's own code is 200. A null body
        // gives onError a null message.
        if (res?.code == 200) {
            callback.onSuccess(res.data)
        } else {
            callback.onError(res?.message)
        }
    } else {
        callback.onError(request.message())
    }
    callback.onLoadingChanged(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CatalogsSuspend(
    private val code: String,
    private val callback: MartCallbacks.CatalogCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MartCallbacks.catalogs(code, callback)
}
