package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class ReportViewModel(
    item: Assessment.SubjectScore?
) : BaseObservable() {
    val name = ObservableField<String>(item?.subject)

    /**
     * Section titles are fixed labels and do not depend on the item.
     */
    val knowledgeTitle = ObservableField<String>("Pengetahuan")
    val knowledgeGrade = ObservableField<String>(item?.pengetahuan?.predikat)
    val knowledgeDesc = ObservableField<String>(item?.pengetahuan?.konversi)
    /**
     * A null chain prints as the text "null", while grade and description stay null.
     */
    val knowledgeScore = ObservableField<String>(item?.pengetahuan?.angka.toString())

    val skillTitle = ObservableField<String>("Keterampilan")
    val skillGrade = ObservableField<String>(item?.keterampilan?.predikat)
    val skillDesc = ObservableField<String>(item?.keterampilan?.konversi)
    val skillScore = ObservableField<String>(item?.keterampilan?.angka.toString())
}
