package ui.score

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import assessment2.ResponseReportSemesterTK

/**
 * Holds the report shown by the score fragment and a loading flag.
 */
class ScoreViewModel : BaseObservable() {
    val loading = ObservableField<Boolean>()
    val data = x_2<ResponseReportSemesterTK.ReportSemesterTK>()
}
