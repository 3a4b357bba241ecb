/*
 * Relays an AuthRequests.PermissionCallback into an AccountEditViewModel: loading is set on the
 * binding field at once, while errors and responses are posted to its LiveData.
 */
package app.account

import app.api.request.AuthRequests
import app.response2.ResponseGlobal

class AccountEditListener(val viewModel: AccountEditViewModel)
    :AuthRequests.PermissionCallback{

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(errorMessage: String?) {
        viewModel.errorMessage.postValue(errorMessage)
    }

    override fun onSuccess(response: ResponseGlobal?) {
        viewModel.data.postValue(response)
    }
}
