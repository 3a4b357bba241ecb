package app.feature

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class FormSecondaryListener(
    private val viewModel: FormViewModel
) : CommonRequest.PublicationListCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isLoading.value = state
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.value = message
    }

    override fun onSuccess(data: List<ResponsePublication.DataItem>?)
    {
        // Stores whether the result is empty; null data stores null.
        viewModel.isSaving.set(data?.isEmpty())

        // Null or empty results leave secondaryItems unchanged; otherwise at most five items are
        // kept.
        if (!data.isNullOrEmpty())
        {
            viewModel.secondaryItems.value = data.take(5)
        }
    }
}
