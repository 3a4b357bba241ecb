package app.api.request

import absence.LoadingCallback

class DeleteErrorHandler(
    listener: LoadingCallback.Listener
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because LoadingCallback.Listener is an
     * ApiCallbacks.ClassListCallback.
     */
    private val callback: ApiCallbacks.ClassListCallback = listener

    override fun h(context: nf.f_2, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        // Finishes with false before reporting the message, which may be null.
        callback.onFinished(false)
        callback.onError(exception.message)
    }

}
