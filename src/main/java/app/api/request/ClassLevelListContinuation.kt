package app.api.request

class ClassLevelListContinuation(
    private val schoolId: String,
    private val year: Int?,
    private val callback: AcademicRequest.ClassLevelListCallback,
) {
    suspend operator fun invoke() {
        val api = ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)
        val response = api.getClassLevel(
            schoolId, year
        )
        if (response.isSuccessful) {
            val body = response.body()

            // Success needs both HTTP success and body status 200; body.data is passed on unchecked,
            // even when null.
            if (body != null && body.status == 200) {
                callback.onSuccess(body.data)
            } else callback.showError(body?.message)

        } else {
            callback.showError(response.message())
        }
        // Reached on every normal return, clearing loading once.
        callback.setLoading(false)
    }
}
