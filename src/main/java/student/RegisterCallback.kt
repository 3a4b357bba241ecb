/*
 * Routes StudentRequests detail results into AddStudentViewModel. The loading state goes to
 * isLoading, errors go to message and a found student goes to result. Both LiveData updates are
 * posted, so they are safe to call from a background thread.
 */
package student

import app.api.request.StudentRequests
import app.model.item.Student

class RegisterCallback (private val viewModel: AddStudentViewModel) : StudentRequests.StudentDetailCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.isLoading.set(loading)
    }

    override fun showError(error: String?) {
        viewModel.message.postValue(error)
    }

    override fun showStudent(response: Student?) {
        viewModel.result.postValue(response)
    }


}
