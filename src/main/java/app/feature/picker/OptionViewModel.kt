/*
 * Holds the picker sheet's state as observable fields and LiveData that request callbacks post
 * into and ScoreOptionSheet observes. It also builds the fixed period and report option lists from
 * a level code. The load methods assign with value, so they must run on the main thread, while the
 * callbacks use postValue.
 */
package app.feature.picker

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences
import assessment2.DevelopmentAspect
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic
import app.model.OptionModel

class OptionViewModel(val repository: AppPreferences): BaseObservable() {
    @JvmField val isLoading = ObservableField<Boolean>()
    @JvmField val isLoadingCalendars = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val calendars = MutableLiveData<List<DataCalenderAcademic>>()
    @JvmField val isEmpty = ObservableField<Boolean>()
    @JvmField val toastMessage = MutableLiveData<String>()
    val errorText = MutableLiveData<String>()
    val periodOptions = MutableLiveData<List<OptionModel>>()
    val reportOptions = MutableLiveData<List<OptionModel>>()
    val reportSelection = MutableLiveData<Any>()
    val results = MutableLiveData<List<DevelopmentAspect>>()

    /**
     * Only an exact lowercase "tk" gives ids 1 and 2; any other code, null included, gives ids 3
     * and 4. ScoreOptionSheet acts only on ids 1 and 2, so for other levels picking a period
     * changes nothing further.
     */
    fun loadPeriodOptions(levelCode: String?) {
        if (levelCode == "tk") {
            periodOptions.value = listOf(
                OptionModel("Penilaian Semester", 1),
                OptionModel("Penilaian Bulanan", 2)
            )
        } else {
            periodOptions.value =  listOf(
                OptionModel("Nilai Bayangan", 3),
                OptionModel("Nilai Akhir", 4)
            )
        }
    }

    /**
     * Only an exact "ma" gives ids 8, 6 and 7 in that order; any other code, null included, gives
     * ids 5 and 9.
     */
    fun loadReportOptions(levelCode: String?) {
        if (levelCode == "ma") {
            reportOptions.value =  listOf(
                OptionModel("Laporan Penilaian Sikap", 8),
                OptionModel("Laporan Penilaian Pengetahuan dan Ketrampilan", 6),
                OptionModel("Deskripsi Penilaian Pengetahuan dan Ketrampilan", 7)
            )
        } else {
            reportOptions.value =  listOf(
                OptionModel("Laporan Penilaian", 5),
                OptionModel("Laporan Aspek Perkembangan", 9)
            )
        }
    }
}
