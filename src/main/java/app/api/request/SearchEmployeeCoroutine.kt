/*
 * Searches employees by query and page through ApiEmployee. It reports the result to a
 * ClassCallback and always finishes with onFinished(false) unless the request throws. It is a
 * plain class with a suspend invoke operator, so a suspending caller runs it as instance().
 */
package app.api.request

import absence2.ResponseSearchEmployee

class SearchEmployeeCoroutine(
    private val query: String,
    private val pageNumber: Int?,
    private val callback: ApiCallbacks.ClassCallback
) {
    suspend operator fun invoke() {
        val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
        val response = apiService.searchEmployee(query, pageNumber)
        if (response.isSuccessful) {
            val result = response.body() as ResponseSearchEmployee?
            if (result != null && result.status == 200) {
                callback.onSuccess(result.data)
            } else {
                callback.onError(result?.message)
            }
        } else {
            // A failed HTTP response reports the response's message() instead.
            callback.onError(response.message())
        }
        callback.onFinished(false)
    }
}
