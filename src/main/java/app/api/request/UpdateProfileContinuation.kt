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
        val f = ApiCore.getRetrofitConfiguration().create(ApiAuth::class.java)

        // A non-null picture part selects the multipart endpoint; a null part falls back to the
        // text-only update.
        val z = profileData?.let {
            f.updateProfileWithFile(
                userToken = token,
                studentName = name,
                phone = phone,
                file = profileData
            )

        } ?: f.updateProfile(
            userToken = token, studentName = name, phone = phone
        )

        // Read before the success check, so both error branches use this same body.
        val b = z.body()
        if (z.isSuccessful) {
            if (b != null && b.status == 200) {

                // The whole response body is handed over, not a data field.
                callback.onSuccess(b)
            } else callback.showError(b?.message)
        } else callback.showError(z.message())

        callback.setLoading(false)
    }
}
