/*
 * Downloads a file by id through the academic API and passes the body, or the HTTP status reason,
 * to the callback before signalling finish; a null id throws at the assertion.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.downloadAcademic(
  id: String?,
  callback: AcademicRequest.VoidCallback
) {

  val service =
    ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)

  val response = service.downloadFile(
    fileUrl = id!!,
  )

  if (response.isSuccessful && response.raw().code == 200) {
    callback.onSuccess(item = response.body())
  } else {
    callback.showError(errorCause = response.raw().message)
  }

  callback.onFinished()
}
