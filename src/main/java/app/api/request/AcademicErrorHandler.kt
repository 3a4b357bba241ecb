package app.api.request

import altenex.viewmodel.ScheduleViewCallback

class AcademicErrorHandler(
    scheduleViewCallback: ScheduleViewCallback
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because ScheduleViewCallback is a ListCallbackS.
     */
    private val callback: ApiAcademicRequest.ListCallbackS = scheduleViewCallback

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
