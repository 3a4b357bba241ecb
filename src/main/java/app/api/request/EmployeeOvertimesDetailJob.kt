/*
 * Loads overtime detail by id and reports it through a loan callback. Only an HTTP success with a
 * non-null body and status 200 reaches onSuccess. Every other case reports the HTTP status
 * message, not the message in the body.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

class EmployeeOvertimesDetailJob(private val token: String?, private val id: Int?, private val callback: ApiCallbacks.LoanCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        val response = service.getOvertimeDetail(token, id)
        val body = response.body()
        if (response.isSuccessful) {
            if (body != null) {
                if (body.status == 200) {
                    val data = body.data
                    callback.onSuccess(data)
                } else {
                    callback.onError(response.message())
                }
            } else {
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        // Runs after every branch to mark the request finished.
        callback.onFinished(false)
    }
}
