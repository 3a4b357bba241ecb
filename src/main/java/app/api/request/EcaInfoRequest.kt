package app.api.request

import kotlinx.coroutines.CoroutineScope

suspend fun ecaInfo(token: String, page: Int?, limit: Int?, callback: AcademicRequest.EcaInfoListCallback) {
    val apiService = ApiCore.getRetrofitConfig().create(ApiAcademic::class.java)
    val response = apiService.getCourseEca(token, page, limit)

    // For a non-2xx response, body() is null, so onError receives the status reason.
    val body = response.body()
    if(response.isSuccessful && body != null && body.status == 200) {
        callback.onSuccess(body.data)
    } else {
        callback.showError(body?.message ?: response.message())
    }

    // This runs after either callback.
    callback.setLoading(false)
}

/**
 * The request above as a coroutine body: callers hand it to launch as its block.
 */
class EcaInfoRequest(
    private val token: String,
    private val page: Int?,
    private val limit: Int?,
    private val callback: AcademicRequest.EcaInfoListCallback
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ecaInfo(token, page, limit, callback)
}
