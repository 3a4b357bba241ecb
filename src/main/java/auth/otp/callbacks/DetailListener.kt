/*
 * Forwards request callbacks into a DetailViewModel: the loading state goes to its observable
 * field, while errors and results are posted to its LiveData so that any thread may call them.
 */
package auth.otp.callbacks

import app.response2.ResponseGlobal
import app.api.request.AuthRequests

class DetailListener(val viewModel: DetailViewModel) : AuthRequests.MenuCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(message: String?) {
        viewModel.message.postValue(message)
    }

    override fun onSuccess(item: ResponseGlobal) {
        viewModel.item.postValue(item)
    }

}
