package app.dailyreport

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import app.model3.ResponseDailyReport
import app.util.AppPreferences

/**
 * Keeps the AppPreferences it was built with, so the fragment can read the stored user id.
 */
class DailyReportViewModel(var repository: AppPreferences):BaseObservable()
{
    var subtitle  = ObservableField<String>()
    var loading = ObservableField<Boolean>()
    var refreshing = ObservableField<Boolean>()

    /**
     * Error text and the student list are held in x_2 fields. Loading and refresh flags use
     * ObservableField.
     */
    var errorMessage: x_2<String> = x_2()
    var students: x_2<List<ResponseDailyReport.DataDailyReport>> = x_2()
}
