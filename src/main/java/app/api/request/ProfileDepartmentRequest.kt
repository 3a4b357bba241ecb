package app.api.request

/**
 * Only the success branch reports anything. On an HTTP failure the caller gets just
 * setLoading(false).
 */
suspend fun profileDepartment(departmentCode: String?, callback: CommonRequest.PublicationDetailListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiService.getProfileDepartment("API_TOKEN_PLACEHOLDER", departmentCode, "android")

    if(response.isSuccessful) {
        val body = response.body()
        callback.onSuccess(body?.data)
    }

    // This runs after either branch.
    callback.setLoading(false)
}
