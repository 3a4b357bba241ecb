package app.login.ui

import android.view.View
import app.dialogs.AppDialogs
import app.ui.util.AppUtils
import id.co.brimeza.login.LoginActivity
import id.co.welretec.altenex.R

/**
 * Login screen actions: 0 checks the form and signs in, 1 starts Google sign-in (request 111),
 * any other value is the fingerprint sign-in, which this build does not offer.
 */
class LoginItemClickListener(private val activity: LoginActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> {
                val binding = activity.binding
                val error = activity.resources.getString(R.string.error_input_one)
                // The password is checked only when the username passes.
                if (AppUtils.validateInput(binding.etUsername, binding.lytUsername, error)
                    && AppUtils.validateInput(binding.etPassword, binding.lytPassword, error)
                ) {
                    activity.viewModel.login(
                        binding.etUsername.text.toString().trim(),
                        binding.etPassword.text.toString()
                    )
                }
            }
            1 -> {
                val client = activity.getGoogleSignInClient()!!
                activity.startActivityForResult(client.signInIntent, 111)
            }
            else -> AppDialogs.showUnderDevelopmentDialog(activity)
        }
    }
}
