/*
 * Public suspend request asking the auth API to reset a user's password. On success the whole
 * result goes to onSuccess; otherwise the body's message, or failing that the HTTP text, is shown.
 */
package app.api.request

suspend fun AuthRequests.RoleCallback.requestResetPassword(userName: String) {
    val request = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val call = request.requestResetPassword(userName)

    val result = call.body()

    if (call.isSuccessful && result != null && result.status == 200) {
        onSuccess(result)
    } else {
        showError(result?.message ?: call.message())
    }

    setLoading(false)
}
