package app.api.request

import app.response2.ResponseGlobal

suspend fun resetPassword(
    email: String, password: String, callback: ApiAuthRequest.RoleCallback
) {
    val apiAuth = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val response = apiAuth.resetPassword(
        email = email, password = password
    )
    // Success needs both HTTP 2xx and body status 200. The whole ResponseGlobal, not a data field,
    // is passed to onSuccess.
    if (response.isSuccessful) {
        val rb = response.body() as ResponseGlobal?
        if (rb?.status == 200) {
            callback.onSuccess(rb)
        } else {
            callback.onError(rb?.message)
        }
    } else {
        val rb = response.body() as ResponseGlobal?
        callback.onError(rb?.message)
    }
    callback.onFinished(false)
}
