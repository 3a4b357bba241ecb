/*
 * Formats an indicator as its code, two spaces and then its title; a null item gives "null  null".
 */
package scoring

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model.Indicators

class ScoringChildItemViewModel(item: Indicators?) : BaseObservable() {
    val title = ObservableField("${item?.code}  ${item?.title}")
    val subtitle = ObservableField(item?.remarks)
}
