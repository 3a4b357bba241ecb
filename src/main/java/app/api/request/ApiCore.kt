package app.api.request

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit clients for the backend. The base URL is read from the JVM system property
 * `altenex.api.url` each time a client is built (default: the local stand-in on port 8080).
 */
object ApiCore {
    const val BASE_URL_PROPERTY = "altenex.api.url"

    /** The client most requests use: every call carries the app's Token header. */
    @JvmStatic
    fun getRetrofitConfig(): Retrofit = build(TokenInterceptor())

    /** A plain client: calls carry only the headers their interface declares. */
    @JvmStatic
    fun getRetrofitConfiguration(): Retrofit = build(null)

    /** Like getRetrofitConfig, with the alternate Token value. */
    @JvmStatic
    fun getRetrofitConfigInstance(): Retrofit = build(TokenInterceptorAlt())

    /** The backend's base URL: the setting, read at each call. */
    @JvmStatic
    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")

    private fun build(interceptor: Interceptor?): Retrofit {
        val client = OkHttpClient.Builder()
        if (interceptor != null) client.addInterceptor(interceptor)
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
