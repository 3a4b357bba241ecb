/*
 * Fetches development aspects for an employee, group and class order from the scoring API and
 * feeds them to a list callback, then clears loading. The class packages the request as a launch
 * block.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

private suspend fun ScoringRequest.ListCallback.developmentAspect(employeeId: String, groupId: Int?, classOrder: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
    val call = request.getAspectsOfDevelopment(employeeId, groupId, classOrder)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // When the body status is not 200, the callback receives an empty list followed by the
            // body's message, which may be null. A non-2xx reply skips the empty list and only
            // shows the error.
            onSuccess(emptyList())
            showError(result?.message)
        }
    } else {
        showError(call.message())
    }


    setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class DevelopmentAspectCoroutine(
    private val employeeId: String,
    private val groupId: Int?,
    private val classOrder: Int?,
    private val callback: ScoringRequest.ListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback.developmentAspect(employeeId, groupId, classOrder)
}
