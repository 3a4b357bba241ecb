/*
 * Exposes only a subject score's subject as a bindable name, null when the score is null.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class StudentViewModel(item: Assessment.SubjectScore?): BaseObservable() {
    @JvmField val name = ObservableField<String>(item?.subject)
}
