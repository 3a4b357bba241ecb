package app.api.request

class ReportFinalScoreContinuation(
    private val requestId: String,
    private val year: Int?,
    private val semester: Int?,
    private val callback: ScoringRequest.ReportCallbackC,
) {
    suspend operator fun invoke()
    {
        val f = ApiCore.getRetrofitConfiguration().create(ApiScoring::class.java)
        val z = f.getSmaFinalReport2(
            requestId,
            year,
            semester
        )
        if (z.isSuccessful)
        {
            val b = z.body()

            // Only a body with status 200 counts as success; a 200 body whose data is null still
            // goes to showError with the server message.
            if (b != null && b.status == 200) {
                if (b.data != null) {
                    callback.onSuccess(b.data)
                }
                else{
                    callback.showError(b.message)
                }
            } else {
                callback.showError(b?.message)
            }
        }
        else{
            callback.showError(z.message())
        }
        // Loading ends after success and error alike; an exception thrown above skips this line.
        callback.setLoading(false)
    }
}
