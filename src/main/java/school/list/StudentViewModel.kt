package school.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response.ExSchoolsResponse

class StudentViewModel(list: ExSchoolsResponse.StudentData) : BaseObservable() {

    /**
     * A studentName of "A" with a counseling of "B" gives "A (B)".
     */
    var title = ObservableField<String>(list.studentName + " (${list.counseling})")

    /**
     * Uses detailIn unless it is null or empty, otherwise falls back to detailEn.
     */
    var subtitle = ObservableField<String>(if(!list.detailIn.isNullOrEmpty()) list.detailIn else list.detailEn)

    var info = ObservableField<String>(list.gradeValue + " / " + list.gradeRemarks)


}
