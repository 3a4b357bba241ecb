package app.api.request

import absence2.ResponseCostCenter

suspend fun costCenterCoroutine(
    userIdPeg: String,
    featureId: Int?,
    callback: SubjectListCallback
) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiEmployee::class.java)
    val response = apiService.getCostCenter(userIdPeg, featureId)

    if (response.isSuccessful()) {
        // A 2xx reply still fails unless the body exists and its status is exactly 200.
        val responseBody = response.body() as ResponseCostCenter?
        if (responseBody?.status == null || responseBody.status != 200) {
            callback.onError((response.body() as ResponseCostCenter?)?.message)
        } else {
            callback.onSuccess((response.body() as ResponseCostCenter?)?.data)
        }
    } else {
        callback.onError(response.raw().message)
    }
    // onFinished runs after success and after both error paths.
    callback.onFinished(false)
}
