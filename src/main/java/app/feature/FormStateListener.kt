/*
 * Handles the invoice response for FormViewModel. It posts the invoice to summary, then starts two
 * publication requests whose results arrive through FormSecondaryListener and FormPrimaryListener.
 * Loading and error state use the same LiveData as those listeners.
 */
package app.feature

import app.api.request.AuthRequests
import app.api.request.CommonRequest
import api.response.CourseModel

class FormStateListener(
    private val viewModel: FormViewModel
) : AuthRequests.MeCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isLoading.postValue(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: CourseModel.BillingInvoice?)
    {
        viewModel.summary.postValue(data)

        // Runs even when data is null, in which case the period and course arguments are null too.
        CommonRequest.publication(
            viewModel.config.usersId,
            1,
            data?.periodId,
            data?.courseId,
            data?.courseId,
            FormSecondaryListener(viewModel)
        )

        // Started right after the first request without waiting for it, so either may finish
        // first, and both toggle isLoading.
        CommonRequest.publication(
            viewModel.config.usersId,
            2,
            data?.periodId,
            data?.courseId,
            data?.courseId,
            FormPrimaryListener(viewModel)
        )
    }
}
