/*
 * Bindable state for BillingInfoFragment. BillingInfoCallback writes loading, summary and
 * hasInvoices, and repository supplies the user id for the payment request.
 */
package billing.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.AppPreferences

class BillingInfoViewModel(var repository: AppPreferences) : BaseObservable() {

    @JvmField var loading: ObservableField<Boolean> = ObservableField()
    var data: MutableLiveData<Any> = MutableLiveData()

	@JvmField var summary: ObservableField<String> = ObservableField()
	@JvmField var hasInvoices: ObservableField<Boolean> = ObservableField()

}
