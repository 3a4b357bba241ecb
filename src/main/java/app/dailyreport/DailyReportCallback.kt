/*
 * Forwards the daily report request's loading state, error text and result list into the
 * DailyReportViewModel fields that the fragment's binding and observers read.
 */
package app.dailyreport

import app.api.request.AcademicRequest
import app.model3.ResponseDailyReport

internal class DailyReportCallback(val viewModel: DailyReportViewModel) : AcademicRequest.DailyReportListCallback
{
    override fun setLoading(isLoading: Boolean)
    {
        viewModel.loading.set(isLoading)
    }

    override fun showError(message: String?)
    {
        viewModel.errorMessage.setValue(message)
    }

    // MutableLiveData.setValue must be called on the main thread.
    override fun onSuccess(list: List<ResponseDailyReport.DataDailyReport>?)
    {
        viewModel.students.setValue(list)
    }
}
