package app.api.request

import api.response.RequestLoginPhone

suspend fun loginPhone(
    loginRequest: RequestLoginPhone,
    callback: ApiAuthRequest.ProfileCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiAuth::class.java)
        .loginPhone(loginRequest)

    val body = response.b
    if (response.a() && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        // When there is no body, the reported message is null.
        callback.onError(body?.message)
    }
    // Loading is cleared after both success and error.
    callback.setLoading(false)
}
