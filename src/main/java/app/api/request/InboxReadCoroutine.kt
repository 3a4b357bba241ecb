/*
 * Marks an inbox item as read and passes the reply's data to a TermItemCallback. The class below
 * wraps the request for use as a launch block.
 */
package app.api.request

import inbox.ResponseReadInbox
import kotlinx.coroutines.CoroutineScope

suspend fun inboxReadCoroutine(
    token: String,
    itemId: Int?,
    callback: CommonRequest.TermItemCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiService.markInboxRead(token, itemId)


    if (response.isSuccessful()) {
        // Any 2xx reply counts as success here because the body's status is not checked. A null
        // body therefore leads to onSuccess(null).
        val responseBody = response.body() as ResponseReadInbox?
        callback.onSuccess(responseBody?.data)
    } else {
        callback.showError(response.raw().message)
    }
    // This clears loading after both outcomes. It is skipped only when the request throws.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class InboxReadCoroutine(
    private val token: String,
    private val itemId: Int?,
    private val callback: CommonRequest.TermItemCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = inboxReadCoroutine(token, itemId, callback)
}
