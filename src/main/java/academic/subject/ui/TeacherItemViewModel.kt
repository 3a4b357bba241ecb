/*
 * Exposes a subject mapping's subject name as a label: null for a null item, empty when it has no
 * subject.
 */
package academic.subject.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import absence2.ResponseSubjectMapel.SubjectMapel

class TeacherItemViewModel(item: SubjectMapel?) : BaseObservable() {
    var label = ObservableField(item?.let {
        val subject = it.subject
        if (subject != null) subject.subjectName else ""
    })
}
