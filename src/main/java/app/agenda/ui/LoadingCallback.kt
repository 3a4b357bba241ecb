package app.agenda.ui

import app.agenda2.ResponseAgendaClass.DataAgendaClass
import app.api.request.ApiCallbacks

/** Reports an agenda save to the detail screen: a success marks it saved, an error sets its message. */
class LoadingCallback(private val viewModel: AgendaClassViewModel) : ApiCallbacks.NoteCallback {
    fun setLoading(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    fun showError(message: String?) = onError(message)

    override fun onSuccess(subjects: DataAgendaClass?) {
        viewModel.saved.postValue(true)
    }

    override fun onError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onFinished(isSuccess: Boolean) {
        setLoading(isSuccess)
    }
}
