/*
 * Flattens one subject score into bindable fields: the subject name, then grade, description and
 * number for pengetahuan and for keterampilan.
 */
package scoring3

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.competency2.Assessment

class ReportViewModel(
    item: Assessment.SubjectScore?
) : BaseObservable() {
    @JvmField val name = ObservableField<String>(item?.subject)

    /**
     * Section titles are fixed literals, not read from the item.
     */
    @JvmField val knowledgeTitle = ObservableField<String>("Pengetahuan")
    @JvmField val knowledgeGrade = ObservableField<String>(item?.pengetahuan?.predikat)
    @JvmField val knowledgeDesc = ObservableField<String>(item?.pengetahuan?.konversi)
    /**
     * toString on the nullable angka yields the text "null" when item, pengetahuan or angka is
     * missing, whereas the grade and description fields stay null.
     */
    @JvmField val knowledgeScore = ObservableField<String>(item?.pengetahuan?.angka.toString())

    @JvmField val skillTitle = ObservableField<String>("Keterampilan")
    @JvmField val skillGrade = ObservableField<String>(item?.keterampilan?.predikat)
    @JvmField val skillDesc = ObservableField<String>(item?.keterampilan?.konversi)
    @JvmField val skillScore = ObservableField<String>(item?.keterampilan?.angka.toString())
}
