package app.login.ui

import android.view.View
import app.dialogs.AppDialogs
import id.co.brimeza.login.LoginActivity

/**
 * A long press on the fingerprint image: fingerprint sign-in is not offered in this build.
 */
class LoginLongClickListener(private val activity: LoginActivity) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        AppDialogs.showUnderDevelopmentDialog(activity)
        return true
    }
}
