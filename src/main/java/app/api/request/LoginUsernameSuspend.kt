/*
 * Logs in with a username request body. onSuccess gets the body's data only when HTTP succeeds and
 * the status is 200. Otherwise showError gets the body's message or the HTTP reason, and then
 * loading ends.
 */
package app.api.request

import api.response.RequestLoginUsername

suspend fun AuthRequests.loginUsername (body: RequestLoginUsername, callback: AuthRequests.ProfileCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val request = api.loginUsername(body)
    if (request.isSuccessful) {
        val res = request.body()
        if (res?.status == 200) {
            callback.onSuccess(res.data)
        } else {
            callback.showError(res?.message)
        }
    } else {
        callback.showError(request.message())
    }
    callback.setLoading(false)
}
