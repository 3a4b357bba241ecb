/*
 * Registers with a Google token and passes the body's data to onSuccess only when the body status
 * is 200. Otherwise the body or HTTP message goes to showError, and loading is switched off
 * afterwards.
 */
package app.api.request

import api.response.RequestRegisterGoogle

suspend fun registerGoogleContinuation(token: RequestRegisterGoogle, callback: AuthRequests.UserCallback) {
    val api = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val response = api.registerGoogle("YOUR_API_KEY", token)
    if (response.isSuccessful) {
        if (response.body()?.status != null && response.body()?.status == 200) {
            response.body()?.let { callback.onSuccess(it.data) }
        } else {
            callback.showError(response.body()?.message)
        }
    } else {

        callback.showError(response.message())
    }
    callback.setLoading(false)
}
