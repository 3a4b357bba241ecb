package app.api.request

import app.payment.RequestInvoice

suspend fun generateInvoiceOvo(
    token: String,
    code: String,
    form: RequestInvoice,
    callback: ApiPaymentRequest.ComponentCallback
) {
    val response = ApiCore.getRetrofitConfig().getRetrofit()
        .create(ApiPayment::class.java)
        .generateInvoice(token, 80, code, 416, 80, form)

    val body = response.b
    // response.a() is not checked here. Any non-null body with status 200 counts as success.
    if (body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.onError(body?.message)
    }
    // Runs after both outcomes.
    callback.onLoading(false)
}
