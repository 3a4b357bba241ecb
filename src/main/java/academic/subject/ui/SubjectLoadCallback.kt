package academic.subject.ui

import app.api.request.AcademicRequest
import id.co.lorronia.model.academic.ResponseMataPelajaran.DataMataPelajaran

class SubjectLoadCallback(
    private val viewModel: SubjectViewModel
) : AcademicRequest.SubjectsCallback {

    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(message: String?) {
        // LiveData.setValue must run on the main thread.
        viewModel.errorMessage.setValue(message)
    }

    override fun setItems(items: List<DataMataPelajaran>?) {
        // A null list leaves empty as null, not true.
        viewModel.empty.set(items?.isEmpty())
        viewModel.subjects.setValue(items)
    }
}
