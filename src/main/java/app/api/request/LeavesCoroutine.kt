package app.api.request

suspend fun leaves(
    idNumber: String,
    programId: Int?,
    callback: ApiEmployeeRequest.VisitorListCallback
) {
    val api = ApiCore.getRetrofitConfig(

    ).create(ApiEmployee::class.java)

    val call = api.getLeaves(idNumber, programId)
    if (call.isSuccessful){
        // A body status other than 200 counts as an error even when the HTTP call succeeded.
        if (call.body()?.status == 200) {
            callback.onSuccess(call.body()?.data)
        }  else
            callback.showError(call.message())
    } else
        callback.showError(call.message())

    callback.setLoading(false)

}
