package payment

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.payment.TokenPaymentResponse
import app.util.AppPreferences

/**
 * The gateway web checkout's state: loading (the layout's progress bar, also set while the page
 * loads), the error to show, and the gateway token whose url the web view opens.
 */
class PaymentViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    val isLoading get() = loading
    val errorMessage = MutableLiveData<String?>()
    val tokenPayment = MutableLiveData<TokenPaymentResponse.TokenPayment?>()
}
