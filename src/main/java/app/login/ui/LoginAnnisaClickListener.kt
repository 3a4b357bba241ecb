package app.login.ui

import android.content.Intent
import android.view.View
import id.co.brimeza.login.LoginAnnisaActivity
import id.co.brimeza.register.RegisterActivity

/**
 * Sign-in choices: 0 opens the employee login (type 1), 1 the parent login (type 2), any other
 * value the registration.
 */
class LoginAnnisaClickListener(private val activity: LoginAnnisaActivity, private val actionType: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionType) {
            0 -> activity.startLoginActivity(1, "Login sebagai Karyawan")
            1 -> activity.startLoginActivity(2, "Login sebagai Orang Tua")
            else -> activity.startActivity(Intent(activity, RegisterActivity::class.java))
        }
    }
}
