package app.api.request

suspend fun counselingClass(
    symptomId: String,
    levelId: Int?,
    callback: ApiEmployeeRequest.EcaListCallback
) {
    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    val call = api.getCounselingClass(symptomId, levelId)
    if (call.isSuccessful){
        // Both kinds of failure report the HTTP status message rather than a message from the
        // body.
        if (call.body()?.status == 200) {
            callback.onSuccess(call.body()?.data)
        }  else
            callback.showError(call.message())
    } else
        callback.showError(call.message())

    callback.setLoading(false)

}
