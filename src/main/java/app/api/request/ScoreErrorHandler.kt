package app.api.request

import app.forgot.listeners.PrimaryCallbacks

class ScoreErrorHandler(
    primaryCallbacks: PrimaryCallbacks
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because PrimaryCallbacks is an AuthRequests.RoleCallback.
     */
    private val callback : AuthRequests.RoleCallback = primaryCallbacks

    /**
     * Clears loading before showing the message, which may be null.
     */
    override fun h(context: nf.f_2, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        callback.setLoading(false)
        callback.showError(exception.message)
    }

}
