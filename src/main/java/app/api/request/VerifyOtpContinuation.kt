/*
 * Sends an OTP code with a phone number, country code and device id for verification, and passes
 * the whole result body to the callback on success. Then it turns loading off. The class wraps the
 * suspend function as a suspend lambda for launch.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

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
        // A 2xx reply counts as verified only when the body's status is 200. Otherwise the body's
        // message is shown, which is null when no body was read.
        if (result != null && result.status == 200) {
            callback.onSuccess(result)
        } else {
            callback.showError(result?.message)
        }
    } else {
        callback.showError(response.message())
    }

    // Reached after either branch. An exception from verifyOtp skips this line.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class VerifyOtpContinuation(
    private val phoneNumber: String,
    private val countryCode: Int?,
    private val otpCode: String,
    private val deviceId: String,
    private val callback: AuthRequests.MenuCallback
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is ignored, and the call runs in the launching coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = verifyOtpContinuation(phoneNumber, countryCode, otpCode, deviceId, callback)
}
