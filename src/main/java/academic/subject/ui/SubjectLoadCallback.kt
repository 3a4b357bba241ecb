/*
 * Routes subject-list load results into a SubjectViewModel.
 */
package academic.subject.ui

import app.api.request.AcademicRequest
import app.model3.ResponseMataPelajaran.DataMataPelajaran

class SubjectLoadCallback(
    private val viewModel: SubjectViewModel
) : AcademicRequest.AcademicSubjectListCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        // postValue lets results arrive from a background thread; the value reaches observers on
        // the main thread.
        viewModel.errorMessage.postValue(message)
    }

    override fun onSuccess(items: List<DataMataPelajaran>?) {
        // Null items leave empty as null rather than true.
        viewModel.empty.set(items?.isEmpty())
        viewModel.subjects.postValue(items)
    }
}
