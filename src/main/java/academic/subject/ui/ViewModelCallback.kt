package academic.subject.ui

import app.api.request.AcademicRequest.CalendarCallback
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic

class ViewModelCallback(private val viewModel: CalendarViewModel): CalendarCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(error: String) {
        viewModel.error.value = error
    }

    /**
     * A null response stays null, so observers of items receive null.
     */
    override fun setItems(items: List<DataCalenderAcademic>?) {
        // Entries whose parent is 0 are left out
        viewModel.items.value = items?.filter { it.parent == null || it.parent != 0 }
    }

}
