/*
 * Used by StudentViewModel.loadFilteredLists for request 2. It reports loading through isBusy and
 * errors through errorMessage, and keeps a trimmed list in secondaryItems.
 */
package ui.student

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class StudentListCallback(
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
        if (!data.isNullOrEmpty())
        {
            // Capped at ten, so 14 items give 10. A null or empty response leaves the old list in
            // place.
            viewModel.secondaryItems.postValue(data.take(10))
        }
    }
}
