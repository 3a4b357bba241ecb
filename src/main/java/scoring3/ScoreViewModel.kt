/*
 * Binds a grade's name and value; value passes through toString, so a missing grade shows "null".
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class ScoreViewModel(item: Assessment.SubjectScore.ScoreRemarkMid.Grade?) :
    BaseObservable() {
    @JvmField val title = ObservableField<String>(item?.name)
    @JvmField val score = ObservableField<String>(item?.value.toString())
}
