/*
 * Signs a user in with a Google credential through the auth API. Success needs a successful HTTP
 * result and a body status of 200; otherwise the body message or status reason is shown.
 */
package app.api.request

import api.response.RequestLoginGoogle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loginWithGoogle(
  auth: RequestLoginGoogle,
  callback: AuthRequests.UserCallback
) {

  val service = ApiCore.getRetrofitConfiguration().create(ApiAuth::class.java)

  val response = service.loginGoogle(
    "YOUR_TOKEN_PASS",
    auth,
  )

  if (response.isSuccessful) {
    val body = response.body()
    if (body?.status == 200) {
      callback.onSuccess(data = body.data)
    } else {
      callback.showError(message = body?.message)
    }
  } else {
    callback.showError(message = response.raw().message)
  }
  callback.setLoading(isLoading = false)
}
