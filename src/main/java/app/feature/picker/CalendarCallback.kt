package app.feature.picker

import app.api.request.AcademicRequest.ListCallbackB
import id.co.lorronia.model.academic.ResponseCalenderAcademic.DataCalenderAcademic

class CalendarCallback(val viewModel: OptionViewModel): ListCallbackB {
    override fun setLoading(isLoading: Boolean) {
        viewModel.isLoading.set(isLoading)
    }

    override fun setError(message: String?) {
        viewModel.errorMessage.value = message
        viewModel.toastMessage.value = message
    }

    /**
     * calendars changes only for non-empty results. Entries whose parent is 0 are dropped, so the
     * published list can still be empty.
     */
    override fun setResults(results: List<DataCalenderAcademic>?) {
        if (!results.isNullOrEmpty()) {
            viewModel.calendars.value = results.filter {
                it.parent != defaultValue
            }
        }
        // isEmpty becomes null when results is null.
        viewModel.isEmpty.set(results?.isEmpty())
        if (!results.isNullOrEmpty()) {
            viewModel.toastMessage.value = String()
        }
    }

    private companion object {
        const val defaultValue = 0
    }
}
