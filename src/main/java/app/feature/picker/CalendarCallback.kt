/*
 * Bridges the academic calendar request into OptionViewModel: loading goes to isLoading, an error
 * goes to both errorMessage and toastMessage, and a non-empty result is posted to calendars with
 * every entry whose parent equals 0 removed.
 */
package app.feature.picker

import app.api.request.AcademicRequest.CalendarListCallback
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic

class CalendarCallback(val viewModel: OptionViewModel): CalendarListCallback {
    override fun setLoading(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun showError(errorCause: String?) {
        viewModel.errorMessage.postValue(errorCause)
        viewModel.toastMessage.postValue(errorCause)
    }

    override fun onSuccess(item: List<DataCalenderAcademic>?) {
        if (!item.isNullOrEmpty()) {
            viewModel.calendars.postValue(item.filter {
                it.parent != defaultValue
            })
        }
        // For a null list this sets isEmpty to null rather than true.
        viewModel.isEmpty.set(item?.isEmpty())
        if (!item.isNullOrEmpty()) {
            viewModel.toastMessage.postValue(String())
        }
    }

    private companion object {
        const val defaultValue = 0
    }
}
