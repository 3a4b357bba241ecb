package school.list

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.response.ExSchoolsResponse

class StudentViewModel(list: ExSchoolsResponse.StudentData) : BaseObservable() {

    /**
     * A studentName of "A" with a counseling of "B" gives "A (B)".
     */
    @JvmField var cardTitle = ObservableField<String>(list.studentName + " (${list.counseling})")

    /**
     * Uses detailIn unless it is null or empty, otherwise falls back to detailEn.
     */
    @JvmField var cardSubtitle = ObservableField<String>(if(!list.detailIn.isNullOrEmpty()) list.detailIn else list.detailEn)

    @JvmField var cardText = ObservableField<String>(list.gradeValue + " / " + list.gradeRemarks)


}
