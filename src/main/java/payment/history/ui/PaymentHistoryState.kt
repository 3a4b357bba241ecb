/*
 * Observable state for the payment history screen, filled by PaymentHistoryCallback.
 * ObservableFields hold the loading and empty flags, and LiveData holds the error message and the
 * items, so values can be posted from any thread.
 */
package payment.history.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.payment.PaymentHistoryResponse.PaymentHistoryData
import app.util.AppPreferences

class PaymentHistoryState(var repository: AppPreferences) : BaseObservable() {
    var loading: ObservableField<Boolean> = ObservableField()
    var empty: ObservableField<Boolean?> = ObservableField()
    var errorMessage: MutableLiveData<String?> = MutableLiveData()
    var historyItems: MutableLiveData<MutableList<PaymentHistoryData>?> = MutableLiveData()

}
