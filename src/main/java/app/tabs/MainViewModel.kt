/*
 * Shared state that the tab callback classes write into. loading is an ObservableField set
 * synchronously. errorMessage and the result holders are updated with postValue, which LiveData
 * delivers on the main thread. Each listener feeds one holder, and the field names do not follow
 * the listener names. For example, FirstItemListener feeds fourthItems, ThirdItemListener feeds
 * firstItems and SeventhItemListener feeds courseItem.
 */
package app.tabs

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model.ScoringFinal
import app.util.AppPreferences
import assessment2.ResponseReportMontyTK
import assessment2.ResponseReportSemesterTK

class MainViewModel(
    val appPreferences: AppPreferences,
) : BaseObservable() {
    @JvmField val loading: ObservableField<Boolean?> = ObservableField()
    /**
     * Shared by every listener, so it holds whichever error was posted last.
     */
    val errorMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Fed by NinthItemListener with semester report data.
     */
    val progress: MutableLiveData<ResponseReportSemesterTK.ReportSemesterTK> = MutableLiveData()
    /**
     * Fed by EighthItemListener with monthly report data.
     */
    val selectedItem: MutableLiveData<ResponseReportMontyTK.ReportMontyTK> = MutableLiveData()
    val courseItem: MutableLiveData<ScoringFinal> = MutableLiveData()
    val firstItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val secondItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val thirdItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val fourthItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val fifthItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val sixthItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val seventhItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val eighthItems: MutableLiveData<ScoringFinal> = MutableLiveData()
    val ninthItems: MutableLiveData<ScoringFinal> = MutableLiveData()
}
