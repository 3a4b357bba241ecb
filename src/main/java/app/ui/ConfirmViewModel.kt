/*
 * Holds the confirmation screen's state and starts invoice creation. The ObservableFields feed
 * data binding directly, while the LiveData fields are observed by the fragment, and the request
 * callbacks write results back into both. pay picks the request to send by the channel's gateway
 * id.
 */
package app.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.GenerateInvoiceRequest
import app.api.request.GenerateInvoiceOvoContinuation
import app.api.request.PaymentErrorHandler
import app.api.request.PaymentErrorHandler2
import app.menu.SecondaryHolder
import app.payment.RequestInvoice
import app.payment.ResponseGenerateInvoice
import app.util.AppPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConfirmViewModel(private val prefs: AppPreferences) : BaseObservable() {

    @JvmField val isLoading = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    val invoice = MutableLiveData<RequestInvoice>()
    @JvmField val isInstallment = ObservableField<Boolean>()
    @JvmField val isListEmpty = ObservableField<Boolean>()
    val orderDetail = MutableLiveData<SecondaryHolder.BillStatus>()
    val paymentData = MutableLiveData<ResponseGenerateInvoice.DataInvoice>()


    /**
     * A null invoice does nothing. Gateway 3 only reports an error; gateway 2 sends the pass code
     * with the invoice; any other gateway, or a missing channel, uses the request without it.
     */
    fun pay(data: RequestInvoice?, passCode: String) {
        // Gateway 3 is not supported yet, gateway 2 needs the pass code
        if (data?.channel?.let { it.ngPaymentGatewayId == 3 } == true) {
            // Assigned with value rather than postValue, so this branch must run on the main
            // thread.
            errorMessage.value = "Under Development"
        }
        else if (data != null && data.channel?.let { it.ngPaymentGatewayId == 2 } == true) {
            val userId = prefs.getUsersId()
            val callback = PaymentRequestCallback(this)
            callback.onLoading(true)
            // launch returns at once, so this catch covers only exceptions thrown while launching,
            // not ones raised later inside the coroutine.
            try {
                CoroutineScope(PaymentErrorHandler2(callback))
                    .launch(block = GenerateInvoiceOvoContinuation(userId, passCode, data, callback))
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onLoading(false)
                callback.onError(e.message)
            }
        } else if (data != null) {
            val userId = prefs.getUsersId()
            val callback = AltPaymentRequestCallback(this)
            callback.onLoading(true)
            try {
                CoroutineScope(PaymentErrorHandler(callback))
                    .launch(block = GenerateInvoiceRequest(userId, data, callback))
            } catch (e: HttpException) {
                e.printStackTrace()
                callback.onLoading(false)
                callback.onError(e.message)
            }
        }
    }


}
