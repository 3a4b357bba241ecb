/*
 * Works like TokenInterceptor but sets the Token header to its own fixed value on each forwarded
 * request copy.
 */
package app.api.request

import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptorAlt : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder().apply {
            header("Token", "API_TOKEN_PLACEHOLDER_2")
        }

        return chain.proceed(builder.build())
    }
}
