/*
 * Returns a suspend block that, once launched, loads categories with the auth token through
 * Retrofit and reports them to the callback.
 */
package app.api.request

import kotlinx.coroutines.CoroutineScope

fun EmartCategoriesLambda(
    authToken: String,
    callback: MartCallbacks.CategoriesCallback,
): suspend CoroutineScope.() -> Unit {
    return scope@{
        val apiService = ApiCore.getRetrofitConfig()
            .create(ApiEmart::class.java)
        val response = apiService.getCategories(authToken)
        if (response.isSuccessful) {
            val data = response.body()
            if (data?.status != null) {
                if (data.status == 200) {
                    callback.onSuccess(data.data)
                } else {
                    callback.onError(data.message)
                }
            } else {
                callback.onError(data?.message)
            }
        } else {
            // Retrofit parses no body for an HTTP failure, so the status line's reason phrase is
            // reported here instead.
            callback.onError(response.message())
        }
        callback.onLoadingChanged(false)
    }
}
