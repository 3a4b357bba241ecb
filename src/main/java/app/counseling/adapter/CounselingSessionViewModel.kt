/*
 * Turns one counseling record into the label, date and fee strings shown in a CounselingAdapter
 * row; fee carries the formatted lecture date, or "-" when it is absent.
 */
package app.counseling.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import app.model3.ResponseCounseling
import app.util.DateUtils

class CounselingSessionViewModel ( data: ResponseCounseling.DataCounseling) : BaseObservable(){
    /**
     * A null subject or status prints as the word null inside the label.
     */
    @Bindable var label = ObservableField<String>("${data.mataPelajaran}(${data.status})")
    @Bindable var date = ObservableField<String>(data.guidanceDetail)
    @Bindable var fee = ObservableField<String>(data.lectureDate?.let {
        if(it.isEmpty()){
            "-"
        }else {
            DateUtils.formatDateWithDay(it)
        }
    } ?: "-")
}
