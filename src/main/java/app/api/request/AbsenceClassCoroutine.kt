package app.api.request

private suspend fun AttendanceListCallback.absenceClass(classId: String, classOrder: Int?, employeeNumber: Int?, activeSemester: String) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.absenceClass(classId, classOrder, employeeNumber, activeSemester)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // A non-200 body status still reports the HTTP reason phrase, not the body's message.
            onError(call.message())
        }
    } else {
        onError(call.message())
    }

    onFinished(false)
}
