/*
 * Feeds request results into LectureListViewModel. Loading is set directly, while error text and
 * lectures go through postValue, so those two can be called off the main thread.
 */
package app.header

import app.api.request.StudentRequests.ListCallbackStudent
import data.lecture.LectureResponse.LectureData

class LectureListCallback(private val viewModel: LectureListViewModel) : ListCallbackStudent {

    override fun setLoading(isLoading: Boolean) {
        viewModel.loading.set(isLoading)
    }

    override fun showError(e: String?) {
        viewModel.errorMessage.postValue(e)
    }

    override fun showClassList(classes: List<LectureData>?) {
        viewModel.lectures.postValue(classes)
    }
}
