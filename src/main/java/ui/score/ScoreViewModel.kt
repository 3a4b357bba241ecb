/*
 * Binding model for the score screen: a loading flag for layouts and the semester report as
 * LiveData.
 */
package ui.score

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import assessment2.ResponseReportSemesterTK

class ScoreViewModel : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val data = MutableLiveData<ResponseReportSemesterTK.ReportSemesterTK>()
}
