/*
 * Deletes a counseling class through ApiEmployee and reports the outcome to a TaskInfoCallback,
 * then calls onFinished(false). The class is itself a suspend (CoroutineScope) -> Unit, so it runs
 * as call(scope), and the scope is not used.
 */
package app.api.request

import app.response2.ResponseGlobal
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class DeleteCounselingClassCall(
    private val counselingClassId: String,
    private val employeeId: Int?,
    private val callback: ApiCallbacks.TaskInfoCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response: Response<ResponseGlobal> = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
            .deleteCounselingClass(counselingClassId, employeeId)

        if (response.isSuccessful) {
            val body = response.body()
            // Success needs both a 2xx code and status 200 in the body. The whole body, not just
            // its data, goes to onSuccess.
            if (body != null && body.status == 200) {
                callback.onSuccess(body)
            } else {
                callback.onError(response.message())
            }
        } else {
            callback.onError(response.message())
        }
        callback.onFinished(false)
    }
}
