/*
 * Forwards the results of the publication detail request into SheetViewModel. The loading state
 * goes to loading and errors to errorMessage. A non-null item goes to selection, while a null item
 * sets progress to true.
 */
package payment.sheet

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class SheetCallbacks(private val viewModel: SheetViewModel) :
    CommonRequest.PublicationDetailCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: ResponsePublication.DataItem?) {
        if (data != null) {
            viewModel.selection.postValue(data)
        } else {
            viewModel.progress.set(true)
        }
    }

}
