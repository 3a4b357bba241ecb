package agendaui

import app.agenda.ui.AgendaClassViewModel
import app.agenda2.ResponseAgendaClass.DataAgendaClass
import app.api.request.ApiCallbacks

/**
 * Reports an agenda delete to the list screen: a success asks it to reload, an error sets its
 * message.
 */
class AgendaClassCallback(private val viewModel: AgendaClassViewModel) : ApiCallbacks.NoteCallback {
    fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun onSuccess(subjects: DataAgendaClass?) {
        viewModel.saveResult.postValue(true)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onFinished(isSuccess: Boolean) {
        setLoading(isSuccess)
    }
}
