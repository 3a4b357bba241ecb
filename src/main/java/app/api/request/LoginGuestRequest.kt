package app.api.request

import api.response.RequestLoginGuest
import kotlinx.coroutines.CoroutineScope

suspend fun loginGuest(requestBody: RequestLoginGuest, callback: AuthRequests.SessionCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val response = apiService.loginGuest(requestBody)

    // The body is null for non-2xx responses, so the status reason is shown there.
    val body = response.body()
    if(response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.showError(body?.message ?: response.message())
    }

    // Loading is cleared after either outcome.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class LoginGuestRequest(
    private val requestBody: RequestLoginGuest,
    private val callback: AuthRequests.SessionCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loginGuest(requestBody, callback)
}
