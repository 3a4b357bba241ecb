/*
 * Maps one lecture record to observable text fields for a row's binding; the values are fixed at
 * construction.
 */
package academic.lecture.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import data.lecture.LectureResponse

class LectureItemViewModel(detail: LectureResponse.LectureData?) : BaseObservable() {
    val title = ObservableField<String>(detail?.name)
    /**
     * A null detail gives a null value, while a detail with no ngCounseling gives "".
     */
    val teacherName = ObservableField<String>(detail?.let { it.ngCounseling?.name ?: "" })
    val description = ObservableField<String>(detail?.let { it.ngDepartment?.name ?: "" })
    val date =  ObservableField<String>(detail?.userPhoto)
}
