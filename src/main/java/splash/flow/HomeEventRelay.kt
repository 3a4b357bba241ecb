package splash.flow

import android.content.Intent
import app.api.request.CommonRequest.ConfigItemCallback
import app.menu.SecondaryHolder.BillStatus
import id.co.brimeza.login.LoginAnnisaActivity
import id.co.welretec.ui.splash.SplashActivity

/**
 * Forwards request callbacks into the view model's loading, error and banner state.
 */
class HomeEventRelay(private val viewModel: SplashViewModel) : ConfigItemCallback {
	override fun setLoading(enable: Boolean) {
		viewModel.loadingState.set(enable)
	}

	override fun showError(error: String?) {
		viewModel.errorMessage.postValue(error)
	}

	override fun onSuccess(item: BillStatus?) {
		viewModel.bannerState.postValue(item)
	}

	companion object {
		/**
		 * No session and no guest yet: opens the sign-in choice; its result runs navigateNext again.
		 */
		fun relay(activity: SplashActivity) {
			activity.loginLauncher.launch(Intent(activity, LoginAnnisaActivity::class.java))
		}

		/**
		 * A guest without a session: opens the default home.
		 */
		fun show(activity: SplashActivity) {
			activity.navigateWithResult(null)
		}
	}
}
