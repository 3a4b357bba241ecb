/*
 * Fetches a client's overtime records through ApiEmployee. It delivers the data to a
 * LoanListCallback or reports an error, and finishes with onFinished(false) in both cases.
 */
package app.api.request

import absence2.ResponseOvertimes
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class OvertimesCall(
    private val token: String,
    private val clientId: Int?,
    private val callback: ApiCallbacks.LoanListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response: Response<ResponseOvertimes> = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
            .overtimes(token, clientId)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                callback.onSuccess(body.data)
            } else {
                // A 2xx reply with a missing body or another status is reported with the HTTP
                // reason phrase, not with any message from the body.
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        // Skipped if the request throws, since the exception leaves invoke before this line.
        callback.onFinished(false)
    }
}
