/*
 * Exposes an attitude remark's name and remark as bindable strings, both null for a null item.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class AttitudeViewModel(item: Assessment.SubjectScore.AttitudeRemark?): BaseObservable() {
    @JvmField val label = ObservableField<String>(item?.name)
    @JvmField val value = ObservableField<String>(item?.remark)
}
