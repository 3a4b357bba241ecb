/*
 * Applies a student-detail response to MainViewModel. It posts the Student to profile and stores
 * the student's counselingId in the shared preferences under counselingIdKey.
 */
package ui.student

import app.api.request.StudentRequests
import app.model.item.Student

class ProfileCallback(private val viewModel: MainViewModel) : StudentRequests.StudentDetailCallback
{
    override fun setLoading(state: Boolean)
    {
        viewModel.isLoading.set(state)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.postValue(message)
    }

    override fun showStudent(model: Student?)
    {
        viewModel.profile.postValue(model)

        val counselingId = model?.counselingId

        // A null model or null counselingId leaves the stored value untouched.
        if (counselingId != null)
        {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            viewModel.config.preferences
                .edit()
                .putInt(viewModel.config.counselingIdKey, counselingId)
                .apply()
        }
    }
}
