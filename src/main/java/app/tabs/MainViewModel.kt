package app.tabs

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import app.model.ScoringFinal
import app.util.AppPreferences
import assessment2.ResponseReportMontyTK
import assessment2.ResponseReportSemesterTK

/**
 * Listeners in app.tabs each fill one field, and the ordinals differ from the listener names:
 * FirstItemListener fills fourthItems, ThirdItemListener fills firstItems.
 */
class MainViewModel(
    val appPreferences: AppPreferences,
) : BaseObservable() {
    /**
     * Shared by every listener, so the most recent report wins.
     */
    val loading: ObservableField<Boolean?> = ObservableField()
    val errorMessage: x_2<String> = x_2()
    val progress: x_2<ResponseReportSemesterTK.ReportSemesterTK> = x_2()
    val selectedItem: x_2<ResponseReportMontyTK.ReportMontyTK> = x_2()
    val courseItem: x_2<ScoringFinal> = x_2()
    val firstItems: x_2<ScoringFinal> = x_2()
    val secondItems: x_2<ScoringFinal> = x_2()
    val thirdItems: x_2<ScoringFinal> = x_2()
    val fourthItems: x_2<ScoringFinal> = x_2()
    val fifthItems: x_2<ScoringFinal> = x_2()
    val sixthItems: x_2<ScoringFinal> = x_2()
    val seventhItems: x_2<ScoringFinal> = x_2()
    val eighthItems: x_2<ScoringFinal> = x_2()
    val ninthItems: x_2<ScoringFinal> = x_2()
}
