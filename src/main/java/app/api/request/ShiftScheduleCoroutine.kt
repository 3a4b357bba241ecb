package app.api.request

private suspend fun ClassListCallback.shiftSchedule(classId: String, attendanceDate: Int?, classOrder: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val call = request.shiftSchedule(classId, attendanceDate, classOrder)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // Body failures pass the server's message; HTTP failures pass the reason phrase
            // instead.
            onError(result?.message)
        }
    } else {
        onError(call.message())
    }

    // Runs after either outcome.
    onFinished(false)
}
