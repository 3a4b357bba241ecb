package app.api.request

class ClassLevelListContinuation(
    private val schoolId: String,
    private val year: Int?,
    private val callback: AcademicRequest.ListCallbackC,
) {
    suspend operator fun invoke() {
        val f = ApiCore.getRetrofitConfiguration().create(ApiAcademic::class.java)
        val z = f.getClassLevel(
            schoolId, year
        )
        if (z.isSuccessful) {
            val b = z.body()

            // Success needs both HTTP success and body status 200; b.data is passed on unchecked,
            // even when null.
            if (b != null && b.status == 200) {
                callback.onSuccess(b.data)
            } else callback.showError(b?.message)

        } else {
            callback.showError(z.message())
        }
        // Reached on every normal return, clearing loading once.
        callback.setLoading(false)
    }
}
