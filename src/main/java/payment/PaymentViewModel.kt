package payment

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.payment.TokenPaymentResponse
import app.util.AppPreferences

/**
 * State of the web payment page: the gateway token and page it opens, its loading and its error.
 */
class PaymentViewModel(val preferences: AppPreferences) : BaseObservable() {
    @JvmField val loading = ObservableField<Boolean>()
    @JvmField val isLoading = loading
    val errorMessage = MutableLiveData<String?>()
    val tokenPayment = MutableLiveData<TokenPaymentResponse.TokenPayment?>()
}
