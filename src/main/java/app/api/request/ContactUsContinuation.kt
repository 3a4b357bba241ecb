package app.api.request

import app.support.ResponseContactUs

suspend fun contactUs(
    message: String, callback: ApiCommonRequest.PublicationDetailListCallback
) {
    val apiCommon = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiCommon.contactUs(
        key = "YOUR_API_KEY", message = message, device = "android"
    )
    // A non-2xx response produces no callback except clearing loading. Thrown errors go to the
    // context's handler.
    if (response.isSuccessful) {
        val rb = response.body() as ResponseContactUs?
        callback.showResult(rb?.data)
    }
    callback.setLoading(false)
}
