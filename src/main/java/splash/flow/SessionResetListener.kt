/*
 * Dialog action that clears the private preference file named from AppPreferences' canonical class
 * name plus ".pref", using a synchronous commit. It then launches LoginActivity with key_type 2
 * through the login launcher.
 */
package splash.flow

import android.content.Context
import android.content.Intent
import app.dialogs.AppDialogs.ActionListener
import app.util.AppPreferences
import id.co.brimeza.login.LoginActivity
import id.co.welretec.ui.splash.SplashActivity

class SessionResetListener(private val activity: SplashActivity) : ActionListener {
	override fun onAction() {
		val prefs = activity.getSharedPreferences(
			AppPreferences::class.java.canonicalName + ".pref",
			Context.MODE_PRIVATE
		)
		prefs.edit().clear().commit()
		
		val toLogin = Intent(activity, LoginActivity::class.java)
		toLogin.putExtra("key_type", 2)
		activity.loginLauncher.launch(toLogin)
	}
}
