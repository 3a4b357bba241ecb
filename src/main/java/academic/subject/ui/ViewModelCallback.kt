/*
 * Bridges calendar request results into CalendarViewModel, from which CalendarSpinnerFragment
 * reads them.
 */
package academic.subject.ui

import app.api.request.AcademicRequest.CalendarListCallback
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic

class ViewModelCallback(private val viewModel: CalendarViewModel): CalendarListCallback {
    override fun setLoading(loading: Boolean) {
        viewModel.loading.set(loading)
    }

    override fun showError(error: String?) {
        // postValue lets results come from any thread; the fragment's observer then runs on the
        // main thread.
        viewModel.error.postValue(error)
    }

    override fun onSuccess(items: List<DataCalenderAcademic>?) {
        // Entries whose parent is 0 are left out
        viewModel.items.postValue(items?.filter { it.parent == null || it.parent != 0 })
    }

}
