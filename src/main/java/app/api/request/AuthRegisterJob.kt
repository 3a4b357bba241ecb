package app.api.request

import api.response.RequestRegister
import kotlinx.coroutines.CoroutineScope

class AuthRegisterJob(private val request: RequestRegister?, private val callback: AuthRequests.ProfileCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
        val response = service.register(request!!)
        val body = response.body()
        // No auth token is sent. On HTTP failure Retrofit leaves body null, so the HTTP status
        // message is shown instead.
        if (response.isSuccessful) {
            if (body?.status == 200) {
                callback.onSuccess(body.data)
            } else {
                callback.showError(body?.message)
            }
        } else {
            callback.showError(body?.message ?: response.message())
        }
        callback.setLoading(false)
    }
}
