/*
 * Exposes a development aspect's subject name as a bindable title, null when the aspect is null.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import assessment2.DevelopmentAspect

class AspectItemViewModel(item: DevelopmentAspect?) : BaseObservable() {
    @JvmField var title = ObservableField(item?.subjectName)
}
