package app.api.request

import kotlinx.coroutines.CoroutineScope

class InboxContinuation(
    private val requestId: String,
    private val userId: Int?,
    private val callback: CommonRequest.TermListCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val f = ApiCore.getRetrofitConfiguration().create(ApiCommon::class.java)
        // userId, which may be null, and 416 follow requestId.
        val z = f.getInboxes(
           requestId,userId,
            416
        )
        if (z.isSuccessful) {
            val b = z.body()

            if (b != null && b.status == 200) {
                // The list comes from b.items.
                callback.onSuccess(b.items)
            } else callback.showError(b?.message)
        } else callback.showError(z.message())

        callback.setLoading(false)
    }
}
