package splash.flow

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.x_2
import api.response.CourseModel.BillingInvoice
import app.menu.SecondaryHolder.BillStatus
import app.util.AppPreferences

/**
 * Holds the state that UserDataListener and HomeEventRelay write into.
 */
class SplashViewModel(var preferences: AppPreferences) : BaseObservable() {
	var loadingState = ObservableField<Boolean>()
	var userData = x_2<BillingInvoice>()
	var bannerState = x_2<BillStatus>()
	var errorMessage = x_2<String>()
}
