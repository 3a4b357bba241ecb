package splash.flow

import app.api.request.CommonRequest.ConfigItemCallback
import app.menu.SecondaryHolder.BillStatus

/**
 * Forwards request callbacks into the view model's loading, error and banner state.
 */
class HomeEventRelay(private val viewModel: SplashViewModel) : ConfigItemCallback {
	override fun setLoading(state: Boolean) {
		viewModel.loadingState.set(state)
	}

	override fun showError(error: String) {
		viewModel.errorMessage.setValue(error)
	}

	override fun onSuccess(item: BillStatus) {
		viewModel.bannerState.setValue(item)
	}
}
