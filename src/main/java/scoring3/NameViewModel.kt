/*
 * Exposes a competency group's groupName as a bindable field, null without a group.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.CompetencyGroup

class NameViewModel(item: CompetencyGroup?) : BaseObservable() {
    val name = ObservableField<String>(item?.groupName)
}
