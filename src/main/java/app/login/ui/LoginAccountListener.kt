package app.login.ui

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import id.co.brimeza.login.LoginActivity

/**
 * Signs in with the Google account's ID token once Google sign-in completes; a failed task is
 * reported by the failure listener beside this one.
 */
class LoginAccountListener(private val activity: LoginActivity, private val mode: Int) : OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(task: Task<GoogleSignInAccount>) {
        if (task.isSuccessful) {
            activity.viewModel.signInGoogle(task.result?.idToken)
        }
    }
}
