/*
 * Asks the auth API to send an OTP to a phone number with an optional country code and passes the
 * whole response body to a token callback.
 */
package app.api.request

/**
 * Sends an OTP (used by [AuthRequests.sendOtp]).
 */
class SendOtpRequest(
    private val phoneNumber: String,
    private val codeIso: Int?,
    private val callback: AuthRequests.TokenCallback
) {
    suspend fun run() {
        val api = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
        val response = api.sendOtp(phoneNumber, codeIso)
        if (response.isSuccessful) {
            if (response.body()?.status != null && response.body()?.status == 200) {
                callback.onSuccess(response.body())
            } else {
                // When the body status is not 200, the callback first receives null and then the
                // body's message.
                callback.onSuccess(null)
                callback.showError(response.body()?.message)
            }
        } else {
            callback.showError(response.message())
        }
        callback.setLoading(false)
    }
}
