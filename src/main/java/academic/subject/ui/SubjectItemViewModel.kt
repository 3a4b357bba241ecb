/*
 * Exposes a subject's name for binding; AspectListAdapter uses it for subject rows, and a null
 * item gives null.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseMataPelajaran.DataMataPelajaran

class SubjectItemViewModel(item: DataMataPelajaran?) : BaseObservable() {
    var name = ObservableField(item?.let { it.name })
}
