package app.api.request

internal suspend fun verifyOtpContinuation(
    phoneNumber: String,
    countryCode: Int?,
    otpCode: String,
    deviceId: String,
    callback: AuthRequests.MenuCallback,
) {
    val response = ApiCore.getRetrofitConfig().create(ApiAuth::class.java)
        .verifyOtp(phoneNumber, countryCode, otpCode, deviceId)

    if (response.isSuccessful) {
        val result = response.body()
        // Success needs both a body and status 200. The full body goes to onSuccess.
        if (result != null && result.status == 200) {
            callback.onSuccess(result)
        } else {
            callback.showError(result?.message)
        }
    } else {
        // A transport-level failure reports the HTTP status text instead.
        callback.showError(response.message())
    }

    callback.setLoading(false)
}
