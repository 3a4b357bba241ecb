package app.header

import app.api.request.StudentRequests.StudentListCallback
import data.lecture.LectureResponse.LectureData

class LectureListCallback(private val viewModel: LectureListViewModel) : StudentListCallback {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(e: String?) {
        viewModel.errorMessage.value = e
    }

    override fun showClassList(classes: List<LectureData>) {
        // Setting lectures triggers the dialog's observer, which swaps in a new LectureAdapter.
        viewModel.lectures.value = classes
    }
}
