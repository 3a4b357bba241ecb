/*
 * Applies a publication-list response to FormViewModel. Loading and errors go to the shared
 * LiveData, and the result fills hasNoItems and primaryItems.
 */
package app.feature

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class FormPrimaryListener(
    private val viewModel: FormViewModel
) : CommonRequest.PublicationListCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isLoading.postValue(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: List<ResponsePublication.DataItem>?)
    {
        // A null list stores null, an empty list stores true, and any other list stores false.
        viewModel.hasNoItems.set(data?.isEmpty())

        if (!data.isNullOrEmpty())
        {
            // Capped at five, so eight items give five. A null or empty result leaves the earlier
            // primaryItems in place.
            viewModel.primaryItems.postValue(data.take(5))
        }
    }
}
