/*
 * Applies a publication-list response to FormViewModel in the same way as FormPrimaryListener, but
 * writes isSaving and secondaryItems instead.
 */
package app.feature

import app.api.request.CommonRequest
import app.publication.ResponsePublication

class FormSecondaryListener(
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
        // Tri-state: null data gives null, an empty list gives true, and a non-empty list gives
        // false.
        viewModel.isSaving.set(data?.isEmpty())

        if (!data.isNullOrEmpty())
        {
            // At most five items are posted, e.g. three stay three. Null or empty responses keep
            // the previous list.
            viewModel.secondaryItems.postValue(data.take(5))
        }
    }
}
