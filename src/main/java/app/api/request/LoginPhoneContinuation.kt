/*
 * Sends a phone login request. On HTTP success with body status 200, the profile data goes to
 * onSuccess. Otherwise the body or HTTP message goes to showError, and then loading stops.
 */
package app.api.request

import api.response.RequestLoginPhone

suspend fun loginPhone(
    loginRequest: RequestLoginPhone,
    callback: AuthRequests.ProfileCallback
) {
    val response = ApiCore.getRetrofitConfig()
        .create(ApiAuth::class.java)
        .loginPhone(loginRequest)

    val body = response.body()
    if (response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.showError(body?.message ?: response.message())
    }
    callback.setLoading(false)
}
