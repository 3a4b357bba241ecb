/*
 * Asks ApiPayment to generate a student's transactions for a period and passes the resulting data,
 * or an error message, to a TransactionCallback. It exposes invoke as an operator instead of
 * implementing a function type, so callers write call(scope) inside a coroutine.
 */
package app.api.request

import app.payment.ResponseGenerateStudentTransaction
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class GenerateStudentTransactionsCall(
    private val token: String,
    private val studentId: Int?,
    private val periodId: Int?,
    private val callback: PaymentRequest.TransactionCallback
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val response: Response<ResponseGenerateStudentTransaction> = ApiCore.getRetrofitConfig().create(ApiPayment::class.java)
            .generateStudentTransaction(token, studentId, periodId)

        if (response.isSuccessful) {
            val body = response.body()
            if (body != null && body.status == 200) {
                callback.onSuccess(body.data)
            } else {
                // A 2xx reply whose body is missing or whose status is not 200 reports the body's
                // own message, which is null when there is no body.
                callback.onError(body?.message)
            }
        } else {
            callback.onError(response.message())
        }
    }
}
