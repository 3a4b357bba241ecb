/*
 * Copies a DataLoanHistory record's member code, order type, notes and fines into bindable fields
 * once; a null record leaves every field null.
 */
package app.detail

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import app.library.ResponseOPACLoanHistory.DataLoanHistory

class OpacLoanHistoryViewModel(item: DataLoanHistory?) : BaseObservable() {
    @JvmField var title : ObservableField<String> = ObservableField(item?.codeMember)
    @JvmField var code : ObservableField<String> = ObservableField(item?.orderType)
    @JvmField var dueDate : ObservableField<String> = ObservableField(item?.orderNote)
    @JvmField var status : ObservableField<String> = ObservableField(item?.returnNote)
    var fine : ObservableField<String> = ObservableField(item?.fine)
    var miscFine : ObservableField<String> = ObservableField(item?.miscFine)
}
