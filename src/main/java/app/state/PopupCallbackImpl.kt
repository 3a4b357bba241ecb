/*
 * Forwards request callbacks into PopupViewModel, setting loading directly and posting errors and
 * popup data through LiveData, so they may come from a background thread.
 */
package app.state

import app.publication.ResponsePopup.DataPopup
import app.api.request.CommonRequest.PublicationItemCallback

class PopupCallbackImpl(private val viewModel: PopupViewModel) :
    PublicationItemCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(errorMessage: String?) {
        viewModel.errorMessage.postValue(errorMessage)
    }

    override fun onSuccess(data: DataPopup?) {
        viewModel.popupData.postValue(data)
    }
}
