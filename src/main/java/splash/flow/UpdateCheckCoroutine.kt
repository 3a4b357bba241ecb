/*
 * Checks Play Store update availability and decides whether the splash screen continues. If
 * fetching or reading the update info throws, or no immediate update is allowed, the flow goes to
 * SplashActivity.navigateNext. An allowed immediate update shows a yes/no dialog instead, and its
 * action starts the update flow. UpdateCheckCoroutine wraps the check as a suspend block and
 * ignores its scope.
 */
package splash.flow

import androidx.lifecycle.lifecycleScope
import app.dialogs.AppDialogs
import app.dialogs.AppDialogs.ActionListener
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.ktx.requestAppUpdateInfo
import id.co.welretec.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun updateApps(activity: SplashActivity) {
	val appUpdateInfo = try {
		val manager = activity.appUpdateManager
		manager.requestAppUpdateInfo()
	} catch (e: Exception) {
		// Without update info the splash flow still moves on.
		SplashActivity.navigateNext(activity)
		return
	}
	
	try {
		if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
			if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
				val message = "Versi tebaru aplikasi sudah tersedia, harap lakukan update aplikasi"
				val title = "Pembaharuan Aplikai"
				AppDialogs.showYesNoDialog(
					activity,
					message,
					title,
					object : ActionListener {
						override fun onAction() {
							activity.lifecycleScope.launch {
								activity.appUpdateManager.startUpdateFlowForResult(
									appUpdateInfo,
									activity,
									AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE),
									0
								)
							}
						}
					}
				)
				// Returning here skips navigateNext, so the splash screen stays put while the
				// update dialog is open.
				return
			}
		}
		
		// No update to offer, continue to the next screen
		SplashActivity.navigateNext(activity)
	} catch (e: Exception) {
		SplashActivity.navigateNext(activity)
	}
}

/**
 * The block the splash screen launches once the config is stored: runs [updateApps].
 */
class UpdateCheckCoroutine(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		updateApps(activity)
	}
}
