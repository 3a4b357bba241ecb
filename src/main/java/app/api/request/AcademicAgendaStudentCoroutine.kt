package app.api.request

private suspend fun AcademicAgendaCallback.academicAgendaStudent(activeSemester: String, studentId: String, month: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val call = request.getAgenda(activeSemester, studentId, month)

    val result = call.body()

    // An HTTP success still counts as failure unless the body's own status is 200.
    if (call.isSuccessful && result != null && result.status == 200) {
        onSuccess(result.agendas)
    } else {
        showError(result?.message)
    }

    setLoading(false)
}
