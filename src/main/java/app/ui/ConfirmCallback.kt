/*
 * Posts the bill status from the configuration request to the view model's orderDetail, ignoring
 * loading and error events.
 */
package app.ui

import app.api.request.CommonRequest
import app.menu.SecondaryHolder

class ConfirmCallback(private val viewModel: ConfirmViewModel) : CommonRequest.ConfigItemCallback {

    override fun setLoading(isLoading: Boolean) {
    }

    override fun onSuccess(data: SecondaryHolder.BillStatus?) {
            viewModel.orderDetail.postValue(data)
    }

    override fun showError(message: String?) {
    }
}
