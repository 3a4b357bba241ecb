package app.api.request

import agenda.AgendaCallback

class BindErrorHandler(
    agendaCallback: AgendaCallback
) : ii.a0_2, nf.a_2(ii.a0_2.a_2.a) {
    /**
     * This assignment compiles only because AgendaCallback is an ApiCallbacks.NoteCallback.
     */
    private val callback: ApiCallbacks.NoteCallback = agendaCallback

    override fun h(context: nf.f_2, exception: Throwable) {
        ii.f_2.b()
        exception.printStackTrace()
        // Finishes with false before reporting the message.
        callback.onFinished(false)
        callback.onError(exception.message)
    }

}
