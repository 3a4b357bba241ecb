package app.api.request

import view.AttendanceView

class ApiCallbackErrorHandler(
    callback: AttendanceView.Callback
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because AttendanceView.Callback is an
     * ApiCallbacks.AttendanceListCallback.
     */
    private val callback: ApiCallbacks.AttendanceListCallback = callback

    override fun h(context: nf.f_2, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        // Finishes with false before reporting the message, which may be null.
        callback.onFinished(false)
        callback.onError(exception.message)

    }

}
