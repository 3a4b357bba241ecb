/*
 * Exposes an academic calendar entry's name for binding, tab-indented unless its parent is 0.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.model3.ResponseCalenderAcademic.DataCalenderAcademic

class AcademicItemViewModel(item: DataCalenderAcademic?) : BaseObservable() {
    var subjectName = ObservableField(item?.let {
        // A null item yields a null name.
        if (it.parent == 0) it.name
        else "\t${it.name}"
    })
}
