/*
 * Fetches beam interests. It uses the public endpoint with the device token and platform when
 * accountId is null or empty, and the account endpoint otherwise. onSuccess gets the data, which
 * may be null.
 */
package app.api.request

import app.beams.ResponseBeams

class CommonBeamsJob(private val accountId: String?, private val beamsToken: String?, private val callback: CommonRequest.TermListener) {
    suspend fun run() {
        val service = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
        val response = if (accountId.isNullOrEmpty()) {
            service.getBeamInterestPublic("BEAMS_KEY_PLACEHOLDER", beamsToken, "android")
        } else {
            service.getBeamInterest(accountId, "BEAMS_KEY_PLACEHOLDER")
        }
        // Unsuccessful responses are skipped without an error callback, but onFinish still runs.
        if (response.isSuccessful) {
            // The nullable cast lets a missing body through as null.
            val body = response.body() as ResponseBeams?
            val data = body?.data
            callback.onSuccess(data)
        }
        callback.onFinish()
    }
}
