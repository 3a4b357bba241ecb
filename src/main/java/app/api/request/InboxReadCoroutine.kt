package app.api.request

import inbox.ResponseReadInbox

suspend fun inboxReadCoroutine(
    token: String,
    itemId: Int?,
    callback: TermItemCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiService.markInboxRead(token, itemId)


    // Only the HTTP status is checked; no status field in the body is read.
    if (response.isSuccessful()) {
        val responseBody = response.body() as ResponseReadInbox?
        callback.onSuccess(responseBody?.data)
    } else {
        callback.onError(response.raw().message)
    }
    // Loading is cleared after either callback runs.
    callback.setLoading(false)
}
