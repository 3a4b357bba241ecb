/*
 * Returns a suspend block that, once launched, fetches a user's payment history through Retrofit
 * and hands the list to the callback before clearing loading.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

fun PaymentHistoryLambda(
    token: String,
    userId: Int?,
    callback: PaymentRequest.ListCallback,
): suspend CoroutineScope.() -> Unit {
    return scope@{
        val apiService = ApiCore.getRetrofitConfig()
            .create(
                ApiPayment::class.java
            )
        val response = apiService.getPaymentHistory(token, userId)
        if (response.isSuccessful) {
            val data = response.body()
            // A missing or non-200 body status reports the body's own message; an HTTP failure
            // reports the status line's reason phrase instead.
            if (data?.status != null) {
                if (data.status == 200) {
                    callback.onListSuccess(data.data)
                } else {
                    callback.onError(data.message)
                }
            } else {
                callback.onError(data?.message)
            }

        } else {
            callback.onError(response.message())
        }
        callback.onLoading(false)
    }
}
