package payment.history.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import app.payment.PaymentHistoryResponse.PaymentHistoryData
import app.util.AppPreferences

class PaymentHistoryState(var repository: AppPreferences) : BaseObservable() {
    var loading: ObservableField<Boolean> = ObservableField()
    /**
     * Null when the last result carried no list; true or false otherwise.
     */
    var empty: ObservableField<Boolean?> = ObservableField()
    var errorMessage: x_2<String?> = x_2()
    var historyItems: x_2<MutableList<PaymentHistoryData>?> = x_2()

}
