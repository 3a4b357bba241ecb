/*
 * Holds an entry's name, gradeValue and detail in observable fields for a row binding; a null
 * entry leaves all three null.
 */
package app.adapter.extracurricular

import androidx.databinding.ObservableField
import androidx.databinding.BaseObservable
import app.competency2.Extracurricular

class ExtracurricularObservable(item: Extracurricular?) : BaseObservable() {

    var name = ObservableField(item?.name)
    var gradeValue = ObservableField(item?.gradeValue)
    var detail = ObservableField(item?.detail)
}
