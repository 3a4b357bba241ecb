/*
 * Binds one DataVisitorHistory record: member code, detail and a time line.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.ResponseOPACVisitorHistory.DataVisitorHistory

class OpacVisitorHistoryViewModel(item: DataVisitorHistory?) : BaseObservable() {
    @JvmField var title : ObservableField<String> = ObservableField(item?.codeMember)
    /**
     * Reads as "timeIn - timeOut ( timeLenght )"; a null record gives "null - null ( null )".
     */
    @JvmField var details : ObservableField<String> = ObservableField("${item?.timeIn} - ${item?.timeOut} ( ${item?.timeLenght} )")
    @JvmField var status : ObservableField<String> = ObservableField(item?.detail)
}
