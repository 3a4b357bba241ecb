package app.api.request

private suspend fun StudentListCallback.lectureByStudent(studentId: String, page: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiStudent::class.java)
    val call = request.getCounselingTutor(studentId, page)

    if (call.isSuccessful) {
        val result = call.body()
        // No body status check; a missing body passes null to showClassList.
        showClassList(result?.data)
    } else {
        showError(call.message())
    }

    setLoading(false)
}
