/*
 * Connects a NoteCallback to AgendaClassViewModel: the loaded entry goes to detail, an error to
 * errorMessage, and the finish flag to isLoading.
 */
package agenda

import app.agenda.ui.AgendaClassViewModel
import app.agenda2.ResponseAgendaClass.DataAgendaClass
import app.api.request.ApiCallbacks

/** Hands the loaded agenda entry to the detail screen. */
class DetailAgendaClassCallback(private val viewModel: AgendaClassViewModel) : ApiCallbacks.NoteCallback {
    fun onLoading(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun onSuccess(subjects: DataAgendaClass?) {
        // postValue can be called from a background thread; observers get the value later on the
        // main thread, and only the last of several quick posts.
        viewModel.detail.postValue(subjects)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onFinished(isSuccess: Boolean) {
        onLoading(isSuccess)
    }
}
