package app.api.request

private suspend fun ListCallback.developmentAspect(employeeId: String, groupId: Int?, classOrder: Int?) {
    val request = ApiCore.getRetrofitConfig().create(ApiScoring::class.java)
    val call = request.getAspectsOfDevelopment(employeeId, groupId, classOrder)

    if (call.isSuccessful) {
        val result = call.body()
        if (result != null && result.status == 200) {
            onSuccess(result.data)
        } else {
            // Body failure delivers an empty list and then the error.
            onSuccess(emptyList())
            showError(result?.message)
        }
    } else {
        // HTTP failure delivers only the reason phrase.
        showError(call.message())
    }


    setLoading(false)
}
