/*
 * Holds the splash state that callbacks write. Loading goes into an observable field, while user
 * data, banner status and error text are posted to LiveData for observers.
 */
package splash.flow

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.response.CourseModel.BillingInvoice
import app.menu.SecondaryHolder.BillStatus
import app.util.AppPreferences

class SplashViewModel(var preferences: AppPreferences) : BaseObservable() {
	@JvmField var loadingState = ObservableField<Boolean>()
	var userData = MutableLiveData<BillingInvoice>()
	var bannerState = MutableLiveData<BillStatus>()
	var errorMessage = MutableLiveData<String>()
}
