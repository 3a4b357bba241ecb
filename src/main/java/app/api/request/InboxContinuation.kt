/*
 * Loads the inbox list for a request id and an optional user id through ApiCommon. It sends
 * body.items or an error message to a TermListCallback, then clears loading.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

/**
 * As a suspend (CoroutineScope) -> Unit, an instance can be passed as a coroutine block that
 * receives a scope; the scope itself is unused.
 */
class InboxContinuation(
    private val requestId: String,
    private val userId: Int?,
    private val callback: CommonRequest.TermListCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfiguration().create(ApiCommon::class.java)
        // userId, which may be null, and 416 follow requestId.
        val response = api.getInboxes(
           requestId,userId,
            416
        )
        if (response.isSuccessful) {
            val body = response.body()

            if (body != null && body.status == 200) {
                // The list comes from body.items.
                callback.onSuccess(body.items)
            } else callback.showError(body?.message)
        } else callback.showError(response.message())

        callback.setLoading(false)
    }
}
