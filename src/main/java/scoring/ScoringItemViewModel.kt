/*
 * Formats a competence as its code, one space and then its title; a null item shows "null null".
 */
package scoring

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.Competences

class ScoringItemViewModel(item: Competences?) : BaseObservable() {
    val title = ObservableField("${item?.code} ${item?.title}")
    val subtitle = ObservableField(item?.remarks)
}
