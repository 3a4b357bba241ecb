package splash.flow

import api.response.CourseModel.BillingInvoice
import app.api.request.AuthRequests.MeCallback

class UserDataListener(private val viewModel: SplashViewModel) : MeCallback {
	override fun setLoading(state: Boolean) {
		viewModel.loadingState.set(state)
	}

	override fun showError(error: String) {
		viewModel.errorMessage.setValue(error)
		// userData is set to null so its observers also see the failure.
		viewModel.userData.setValue(null)
	}

	override fun onSuccess(item: BillingInvoice?) {
		viewModel.preferences.run {
			// The !! calls throw if usersId, id or username is missing. In that case userData is
			// never posted.
			preferences.edit().putInt(usersIdKey, item?.usersId!!).apply()
			preferences.edit().putInt(idKey, item!!.id!!).apply()
			preferences.edit().putInt(loginTypeKey, item.loginType).apply()
			preferences.edit().putString(usernameKey, item.username!!).apply()
			if (item.loginType == 1) {
				preferences.edit().putInt(employeeTypeKey, item.employeeType).apply()
			}
		}
		viewModel.userData.setValue(item)
	}
}
