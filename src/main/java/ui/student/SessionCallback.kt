/*
 * Routes a class request's results into MainViewModel: ClassData goes to notice, errors go to
 * errorMessage, and the onFinished flag goes to isLoading.
 */
package ui.student

import absence2.ClassData
import app.api.request.ApiCallbacks

class SessionCallback(private val viewModel: MainViewModel) : ApiCallbacks.ClassCallback
{
    override fun onFinished(completed: Boolean)
    {
        viewModel.isLoading.set(completed)
    }

    override fun onError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(classData: ClassData?)
    {
        // Null classData is posted as is and replaces the previous notice.
        viewModel.notice.postValue(classData)
    }
}
