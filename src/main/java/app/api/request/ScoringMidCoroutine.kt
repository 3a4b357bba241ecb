/*
 * Fetches a middle report for one student, year and quarter through the scoring API and hands it
 * to the report callback, finishing with show set to false.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportMid(
  nim: String?,
  year: Int?,
  quarter: Int?,
  callback: ScoringRequest.ReportCallback
) {
  val service =
    ApiCore.getRetrofitConfiguration().create(ApiScoring::class.java)

  val response = service.getSmaMiddleReport(
    nim,
    year,
    quarter,
  )

  val body = response.body()

  if (response.isSuccessful && body?.status == 200) {
    val data = body.data
    // A 200 status with null data still counts as an error and reports the body message.
    if (data != null) {
      callback.onSuccess(data = data)
    } else {
      callback.onError(message = body.message)
    }
  } else {
    callback.onError(message = response.raw().message)
  }

  callback.onFinished(show = false)
}
