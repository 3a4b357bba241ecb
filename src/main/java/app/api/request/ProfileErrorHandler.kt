package app.api.request

import app.home.SessionListCallback

class ProfileErrorHandler(
    sessionListCallback: SessionListCallback
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because SessionListCallback is a CommonRequest.ConfigCallback.
     */
    private val callback: CommonRequest.ConfigCallback = sessionListCallback

    override fun h(context: nf.f_2, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        // Unlike the other handlers, this shows the error first and clears loading afterwards.
        callback.showError(exception.message)
        callback.setLoading(false)
    }
}
