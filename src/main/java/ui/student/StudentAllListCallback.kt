/*
 * Sends a publication-list response into StudentViewModel: loading to isBusy, errors to
 * errorMessage, and the full result to tertiaryItems.
 */
package ui.student

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class StudentAllListCallback(
    private val viewModel: StudentViewModel
) : CommonRequest.PublicationListCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isBusy.set(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: List<ResponsePublication.DataItem>?)
    {
        // Posted untrimmed. A null or empty result also replaces the previous list.
        viewModel.tertiaryItems.postValue(data)
    }
}
