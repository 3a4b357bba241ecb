/*
 * Holds the loan-history screen state. The loading and empty flags are bound observable fields,
 * and the error text and items are LiveData filled by ViewModelBridge.
 */
package dashboard

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.library.ResponseOPACLoanHistory
import app.util.AppPreferences

class DashboardViewModel(var prefs: AppPreferences) : BaseObservable() {
    @JvmField var loading = ObservableField<Boolean>()
    @JvmField var empty = ObservableField<Boolean>()

    var error = MutableLiveData<String>()
    var items = MutableLiveData<List<ResponseOPACLoanHistory.DataLoanHistory>?>()
}
