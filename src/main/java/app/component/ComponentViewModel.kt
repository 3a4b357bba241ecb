/*
 * Holds the screen state: observable flags for data binding, plus LiveData for the loaded items,
 * the selected summaries and the errors. loadComponents sends one payment request with the stored
 * user id and the student id. The callbacks then drive the state: loading sets isLoading, errors
 * post a message, and loaded groups pass through updateSelectable before being posted as items.
 * Summaries are written from outside by the item listener.
 */
package app.component

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.PaymentRequest
import app.payment.InvoiceItem
import app.util.AppPreferences
import app.util.updateSelectable
import app.model.item.Student

class ComponentViewModel(
    private var repository: AppPreferences?
) : BaseObservable() {
    @JvmField var isLoading = ObservableField<Boolean>()
    @JvmField var isEnabled = ObservableField<Boolean>()
    @JvmField var isSelectable = ObservableField<Boolean>()
    val errorMessage = MutableLiveData<String>()
    var items = MutableLiveData<List<InvoiceItem>>()
    val summaries = MutableLiveData<List<InvoiceItem>>()

    fun loadComponents(
        student: Student?,
        month: Int?,
        year: Int?,
        page: Int?
    ) {
        PaymentRequest.requestPayment(
            userId = repository?.getUsersId(),
            studentId = student?.id,
            month = month,
            year = year,
            page = page,
            callback = object : PaymentRequest.PaymentCallback {
                override fun onLoading(loading: Boolean) = isLoading.set(loading)
                // postValue lets the callback run off the main thread; only the latest of several
                // quick posts is delivered.
                override fun onError(message: String?) { errorMessage.postValue(message)}
                override fun onGroupsLoaded(groups: List<InvoiceItem>) {
                    // Runs before the list is published, so observers receive the groups after
                    // this call.
                    updateSelectable(groups, isSelectable)
                    items.postValue(groups)
                }
                // The count is ignored.
                override fun onCount(count: Int?) { }
            }
        )
    }
}
