package app.dailyreport

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model3.ResponseDailyReport
import app.util.AppPreferences

/**
 * Keeps the AppPreferences it was built with, so the fragment can read the stored user id.
 */
class DailyReportViewModel(var repository: AppPreferences):BaseObservable()
{
    @JvmField var subtitle  = ObservableField<String>()
    @JvmField var loading = ObservableField<Boolean>()
    @JvmField var isEmpty = ObservableField<Boolean>()
    var refreshing = ObservableField<Boolean>()

    /**
     * Error text and the student list are held in MutableLiveData fields. Loading and refresh flags use
     * ObservableField.
     */
    var errorMessage: MutableLiveData<String> = MutableLiveData()
    var students: MutableLiveData<List<ResponseDailyReport.DataDailyReport>> = MutableLiveData()
}
