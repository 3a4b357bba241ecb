/*
 * Carries the config response from StudentViewModel.loadOptions into studentProfile, with loading
 * going to isBusy and errors to errorMessage.
 */
package ui.student

import app.api.request.CommonRequest
import app.menu.SecondaryHolder

class StudentConfigCallback(
    private val viewModel: StudentViewModel
) : CommonRequest.ConfigItemCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isBusy.set(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(data: SecondaryHolder.BillStatus?)
    {
        // Null data is posted as well and clears the previous value.
        viewModel.studentProfile.postValue(data)
    }
}
