/*
 * Turns the login screen's secondary buttons into navigation. Each instance holds one actionType,
 * chosen when it is attached to a view.
 */
package app.login.ui

import android.content.Intent
import android.view.View
import id.co.brimeza.forgot.ForgotPasswordActivity
import id.co.brimeza.login.LoginActivity
import id.co.brimeza.login.LoginGuestActivity
import id.co.brimeza.register.RegisterActivity
import id.co.welretec.altenex.R

/**
 * 0 goes back, 1 opens the guest login (request 1234), 2 the registration (request 13) and any
 * other value the password reset (request 12); LoginActivity.onActivityResult handles each code.
 */
class LoginViewClickListener(private val activity: LoginActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            // Uses setValue, which must run on the main thread, as click handlers do. Whatever
            // observes navigateBack does the closing.
            0 -> activity.viewModel.navigateBack.value = true
            1 -> {
                val intent = Intent(activity, LoginGuestActivity::class.java)
                // The title text travels in the intent as an extra under key_title.
                intent.putExtra("key_title", activity.resources.getString(R.string.login_as_guest))
                // Started for a result, so the login screen hears back when the guest login ends.
                activity.startActivityForResult(intent, 1234)
            }
            2 -> activity.startActivityForResult(Intent(activity, RegisterActivity::class.java), 13)
            else -> activity.startActivityForResult(Intent(activity, ForgotPasswordActivity::class.java), 12)
        }
    }
}
