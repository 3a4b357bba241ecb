/*
 * Sends an email and password to ApiAuth.resetPassword over Retrofit and reports to a
 * RoleCallback. ResetPasswordContinuation wraps the call as a launch block.
 */
package app.api.request

import app.response2.ResponseGlobal
import kotlinx.coroutines.CoroutineScope

suspend fun resetPassword(
    email: String, password: String, callback: AuthRequests.RoleCallback
) {
    val apiAuth = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
    val response = apiAuth.resetPassword(
        email, password
    )
    if (response.isSuccessful) {
        val rb = response.body() as ResponseGlobal?
        if (rb?.status == 200) {
            // The whole ResponseGlobal body is passed on, not just a data field.
            callback.onSuccess(rb)
        } else {
            callback.showError(rb?.message)
        }
    } else {
        callback.showError(response.message())
    }
    // Runs after every branch, so loading stops on both success and failure, unless the request
    // throws first.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ResetPasswordContinuation(
    private val email: String,
    private val password: String,
    private val callback: AuthRequests.RoleCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetPassword(email, password, callback)
}
