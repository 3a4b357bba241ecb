package app.api.request

import api.response.RequestRegister

class AuthRegisterJob(private val request: RequestRegister?, private val callback: AuthRequests.ProfileCallback) {
    suspend fun run() {
        val service = ApiCore.getRetrofitConfig().create(AuthApi::class.java)
        val response = service.register(request)
        val body = response.body()
        // No auth token is sent. On HTTP failure Retrofit leaves body null, so onError receives
        // null.
        if (response.isSuccessful) {
            if (body?.status == 200) {
                callback.onSuccess(body.data)
            } else {
                callback.onError(body?.message)
            }
        } else {
            callback.onError(body?.message)
        }
        callback.onFinished(false)
    }
}
