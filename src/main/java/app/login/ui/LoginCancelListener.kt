package app.login.ui

import androidx.lifecycle.Observer
import com.google.android.gms.tasks.OnCanceledListener
import id.co.brimeza.login.LoginActivity

/**
 * Closes the login screen without a result when the form asks to go back, and signs the Google
 * account out when its sign-in is cancelled.
 */
class LoginCancelListener(private val activity: LoginActivity) : Observer<Boolean>, OnCanceledListener {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.setResult(LoginActivity.RESULT_NONE)
            activity.finish()
        }
    }

    override fun onCanceled() {
        activity.getGoogleSignInClient()?.signOut()
    }
}
