/*
 * Holds two nullable report slots as LiveData: summary, observed by CompetencyTabFragment, and
 * details, observed by CompetencyFragment. Each fragment constructs its own instance, so the slots
 * are not shared between fragments.
 */
package app.competency

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.model.ScoringFinal

class CompetencyViewModel : BaseObservable() {

    init {
        // Created on construction but never kept
        ObservableField<Any?>()
    }

    val summary = MutableLiveData<ScoringFinal.Report?>()
    val details = MutableLiveData<ScoringFinal.Report?>()

}
