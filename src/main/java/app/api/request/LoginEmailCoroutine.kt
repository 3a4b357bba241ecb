/*
 * Logs in by email through ApiAuth and reports to a ProfileCallback, clearing loading afterwards.
 */
package app.api.request

import api.response.RequestLoginEmail
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loginEmail(request: RequestLoginEmail, callback: AuthRequests.ProfileCallback) {
    val api = ApiCore.getRetrofitConfigInstance().create(ApiAuth::class.java)
    val response = api.loginEmail(request)
    if (response.isSuccessful) {
        // A 2xx reply with another body status shows the server's own message, whereas a non-2xx
        // reply shows the HTTP reason phrase.
        if (response.body()?.status != null && response.body()?.status == 200)
            callback.onSuccess(response.body()?.data)
        else
            callback.showError(response.body()?.message)
    } else {
        callback.showError(response.message())
    }
    callback.setLoading(false)
}
