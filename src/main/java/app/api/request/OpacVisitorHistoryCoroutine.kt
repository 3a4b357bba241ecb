package app.api.request

private suspend fun VisitorHistoryCallback.opacVisitorHistory(studentId: String, studentClassId: Int?, branchId: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val call = request.getVisitorRecord(studentId, studentClassId, branchId)

    val result = call.body()

    if (call.isSuccessful && result != null && result.status == 200) {
        onSuccess(result.data)
    } else {
        // After an HTTP error body() is null, so showError receives null here.
        showError(result?.message)
    }

    setLoading(false)
}
