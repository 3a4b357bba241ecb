/*
 * Loads the current user's profile into invoiceDetail. An empty usersId is treated as a guest, and
 * the profile is built at once from the stored guest name and email. Otherwise
 * AuthRequests.fetchMe runs, and its callback drives loading and errorMessage. On success the
 * callback posts the user and saves its ids and login type back into preferences. The summary
 * fields here are filled separately by InvoiceDetailListener and InvoiceSummaryListener.
 */
package app.feature.alert

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.CourseModel
import app.api.request.AuthRequests
import app.support.ResponseContactUs
import app.util.AppPreferences

class BillingViewModel(var repository: AppPreferences) : BaseObservable() {

    @JvmField var loading: ObservableField<Boolean> = ObservableField()
    @JvmField var hasInvoices: ObservableField<Boolean> = ObservableField()
    var errorMessage: MutableLiveData<String> = MutableLiveData()

    @JvmField var customerName: ObservableField<String> = ObservableField()
    /**
     * Holds either the guest profile built from preferences or the user returned by fetchMe.
     */
    var invoiceDetail: MutableLiveData<CourseModel.BillingInvoice> = MutableLiveData()
    var unpaidSummary: MutableLiveData<String> = MutableLiveData()
    var paidSummary: MutableLiveData<String> = MutableLiveData()
    var data: MutableLiveData<Any> = MutableLiveData()

    var unpaidInvoices: MutableLiveData<List<ResponseContactUs.ContactUs>?> = MutableLiveData()
    var paidInvoices: MutableLiveData<List<ResponseContactUs.ContactUs>?> = MutableLiveData()

    fun loadInvoices() {
        if (repository.usersId.isEmpty()) {

            // Setting value directly, unlike postValue in the callback, must happen on the main
            // thread. A guest name or email that was never stored becomes an empty string.
            invoiceDetail.value    =   CourseModel.BillingInvoice().apply {
                this.name       =   repository.preferences.getString(repository.guestNameKey, "")!!
                this.email      =   repository.preferences.getString(repository.guestEmailKey, "")!!
            }

        } else {
            AuthRequests.fetchMe(repository.usersId,
                object : AuthRequests.MeCallback {
                    override fun setLoading(isLoading: Boolean) = loading.set(isLoading)
                    override fun showError(message: String?) {
                        errorMessage.postValue(message)
                    }
                    override fun onSuccess(user: CourseModel.BillingInvoice?) {
                        invoiceDetail.postValue(user)
                        // Each putInt opens its own editor and applies it separately. A null user,
                        // id or usersId hits !! and throws inside the callback.
                        repository.preferences.edit().putInt(repository.idKey, user?.id!!).apply()
                        repository.preferences.edit().putInt(repository.usersIdKey, user?.usersId!!).apply()
                        repository.preferences.edit().putInt(repository.loginTypeKey, user.loginType).apply()
                    }
                })
        }
    }
}
