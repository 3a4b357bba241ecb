/*
 * Mirrors HelpListCallback but posts the returned list to paidInvoices, which AccountFragment
 * shows as the profile dialog; loading and errors go to the same viewModel fields.
 */
package app.feature.alert

import app.support.ResponseContactUs
import app.api.request.CommonRequest

class ProfileListCallback(val viewModel: BillingViewModel): CommonRequest.PublicationDetailListCallback {
    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(error: String?) {
        viewModel.errorMessage.postValue(error)
    }

    override fun onSuccess(callback: List<ResponseContactUs.ContactUs>?) {
        viewModel.paidInvoices.postValue(callback)
    }
}
