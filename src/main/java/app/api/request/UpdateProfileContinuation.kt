package app.api.request

import vi.MultipartBody

class UpdateProfileContinuation(
    private val profileData: MultipartBody.Part?,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val callback: ApiAuthRequest.PermissionCallback,
) {
    suspend operator fun invoke() {
        val f = ApiCore.getRetrofitConfiguration().create(ApiAuth::class.java)

        // A non-null picture part selects the multipart endpoint; a null part falls back to the
        // text-only update.
        val z = profileData?.let {
            f.updateProfileWithPicture(
                name = name,
                phone = phone,
                picture = profileData,
                email = email
            )

        } ?: f.updateProfile(
            name = name, phone = phone, email = email
        )

        // Read before the success check, so both error branches use this same body.
        val b = z.body()
        if (z.isSuccessful) {
            if (b != null && b.status == 200) {

                // The whole response body is handed over, not a data field.
                callback.onSuccess(b)
            } else callback.showError(b?.message)
        } else callback.showError(b?.message)

        callback.setLoading(false)
    }
}
