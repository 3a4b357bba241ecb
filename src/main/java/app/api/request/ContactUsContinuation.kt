/*
 * Sends a contact-us message over Retrofit and passes the reply's data to a
 * PublicationDetailListCallback. ContactUsContinuation wraps the call as a launch block.
 */
package app.api.request

import app.support.ResponseContactUs
import kotlinx.coroutines.CoroutineScope

suspend fun contactUs(
    message: String, callback: CommonRequest.PublicationDetailListCallback
) {
    val apiCommon = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiCommon.getContactUsApps(
        "YOUR_API_KEY", message, "android"
    )
    // Only a successful HTTP reply reaches onSuccess, with null data if the body is null. An
    // unsuccessful reply leads to no callback other than setLoading(false).
    if (response.isSuccessful) {
        val rb = response.body() as ResponseContactUs?
        callback.onSuccess(rb?.data)
    }
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ContactUsContinuation(
    private val message: String,
    private val callback: CommonRequest.PublicationDetailListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = contactUs(message, callback)
}
