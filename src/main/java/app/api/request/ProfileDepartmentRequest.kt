/*
 * Fetches profile apps for an optional department code, sending a fixed token string and the
 * platform value "android"; the class below wraps it as a launch block. Only a 2xx response
 * reaches onSuccess, with data that may be null, and setLoading(false) then runs in each case that
 * returns.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun profileDepartment(departmentCode: String?, callback: CommonRequest.PublicationDetailListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiCommon::class.java)
    val response = apiService.getProfileApps("API_TOKEN_PLACEHOLDER", departmentCode, "android")

    if(response.isSuccessful) {
        val body = response.body()
        callback.onSuccess(body?.data)
    }

    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class ProfileDepartmentRequest(
    private val departmentCode: String?,
    private val callback: CommonRequest.PublicationDetailListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = profileDepartment(departmentCode, callback)
}
