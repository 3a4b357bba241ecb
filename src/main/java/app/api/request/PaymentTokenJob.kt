/*
 * Requests a payment auth token for an account and client from a base URL the caller supplies. It
 * builds a new Retrofit client on each call instead of using the shared ApiCore config. That
 * client adds TokenInterceptorAlt and body-level logging. Status 200 passes the data to onSuccess.
 * A non-200 body reports its own message, and an HTTP failure reports the status message.
 * onLoading(false) ends each normal path.
 */
package app.api.request

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.CoroutineScope

class PaymentTokenJob(private val baseUrl: String, private val accountId: Int?, private val clientId: Int?, private val token: String, private val callback: PaymentRequest.HistoryCallback) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Custom Retrofit Config
        val gson = GsonBuilder().serializeNulls().setPrettyPrinting().create()
        val builder = Retrofit.Builder().apply {
            // Retrofit rejects a base URL whose path does not end in a slash.
            baseUrl(baseUrl)
            addConverterFactory(GsonConverterFactory.create(gson))
            val httpClient = OkHttpClient.Builder()
            httpClient.apply {
                // Connect and read each time out after 3000 ms, and OkHttp retries failed
                // connections.
                connectTimeout(3000, TimeUnit.MILLISECONDS)
                readTimeout(3000, TimeUnit.MILLISECONDS)
                retryOnConnectionFailure(true)
            }
            httpClient.addInterceptor(TokenInterceptorAlt())
            httpClient.addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            client(httpClient.build())
        }
        val service = builder.build().create(ApiPayment::class.java)
        val response = service.getAuthToken(accountId, clientId, "android", token)
        val body = response.body()
        if (response.isSuccessful) {
            if (body?.status == 200) {
                val data = body.data
                callback.onSuccess(data)
            } else {
                callback.onError(body?.message)
            }
        } else {
            callback.onError(response.message())
        }
        callback.onLoading(false)
    }

}
