/*
 * Exposes a counseling status record's name as a single observable title for a data-bound view.
 */
package app.counseling.adapter

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import counseling.CounselingStatusResponse

class CounselingSummaryViewModel(data: CounselingStatusResponse.CounselingStatusData) : BaseObservable(){
    @Bindable
    var title = ObservableField<String>(data.name)
}
