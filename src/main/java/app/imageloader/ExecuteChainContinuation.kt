/*
 * Binds a Chain to one ImageRequest, so invoke later runs chain.proceed on that request.
 */
package app.imageloader

class ExecuteChainContinuation(
    val chain: Chain,
    val request: ImageRequest,
) {
    suspend fun invoke(): Any? {
        return chain.proceed(request)
    }
}
