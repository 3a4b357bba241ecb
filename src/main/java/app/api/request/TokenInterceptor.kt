/*
 * OkHttp interceptor that rebuilds each outgoing request with its Token header set to a fixed
 * value, replacing any earlier one.
 */
package app.api.request

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder().apply {
            header("Token", "API_TOKEN_PLACEHOLDER")
        }

        return chain.proceed(builder.build())
    }
}
