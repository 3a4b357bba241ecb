package app.api.request

import app.chat.model.CreateMessageRequest
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createMessage(
  chatId: String?,
  request: CreateMessageRequest,
  callback: ChatRequest.SingleItemCallback
) {
  val service = ApiCore.getRetrofitConfiguration().create(ChatApiService::class.java)
  val response = service.createMessage(chatId = chatId, request = request)

  // Any successful HTTP response counts; the body status is not checked, and a null body passes
  // null data.
  if (response.isSuccessful) {
    val body = response.body()
    callback.onSuccess(data = body?.data)
  } else {
    callback.showError(message = response.raw().message)
  }
  callback.setLoading(show = false)
}
