/*
 * Updates a user's name and phone through ApiAuth, also uploading a file part when one is given.
 * It reports the whole response body or an error to a PermissionCallback.
 */
package app.api.request

import okhttp3.MultipartBody
import kotlinx.coroutines.CoroutineScope

class UpdateProfileContinuation(
    private val profileData: MultipartBody.Part?,
    private val token: String,
    private val name: String,
    private val phone: String,
    private val callback: AuthRequests.PermissionCallback,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = ApiCore.getRetrofitConfiguration().create(ApiAuth::class.java)

        // A non-null profileData selects the multipart endpoint; a null one falls back to the
        // plain update.
        val response = profileData?.let {
            api.updateProfileWithFile(
                userToken = token,
                studentName = name,
                phone = phone,
                file = profileData
            )

        } ?: api.updateProfile(
            userToken = token, studentName = name, phone = phone
        )

        val body = response.body()
        if (response.isSuccessful) {
            if (body != null && body.status == 200) {

                // The callback gets the whole body, not just a data field.
                callback.onSuccess(body)
            } else callback.showError(body?.message)
        } else callback.showError(response.message())

        callback.setLoading(false)
    }
}
