/*
 * Posts a message to a chat through the chat API and reports either the response data or the
 * status reason to the single-item callback, clearing loading afterwards. The wrapper class
 * captures the arguments up front so the same call can be passed to launch as its block.
 */
package app.api.request

import app.chat.model.CreateMessageRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createMessage(
  chatId: String?,
  request: CreateMessageRequest,
  callback: ListRequests.SingleItemCallback
) {
  val service = ApiCore.getRetrofitConfiguration().create(ApiChat::class.java)
  val response = service.createMessage(chatId, request)

  // A successful HTTP result with no body still reaches onSuccess, with null data.
  if (response.isSuccessful) {
    val body = response.body()
    callback.onSuccess(data = body?.data)
  } else {
    callback.showError(message = response.raw().message)
  }
  callback.setLoading(isLoading = false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class CreateMessageCoroutine(
    private val chatId: String?,
    private val request: CreateMessageRequest,
    private val callback: ListRequests.SingleItemCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.createMessage(chatId, request, callback)
}
