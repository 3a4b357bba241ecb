/*
 * Holds an indicator's specKiName as a bindable string, null when the item is null.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class IndicatorViewModel(item: Assessment.SubjectScore.ScoreRemarkMid?) :
    BaseObservable() {
    @JvmField val value = ObservableField<String>(item?.specKiName)
}
