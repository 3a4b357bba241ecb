/*
 * Offers login options and relays the login screen's outcome back to its own caller.
 * startLoginActivity opens LoginActivity for request 12 with a title and type. When request 12 or
 * 1234 comes back OK, the returned data is passed on unchanged and this screen closes, while other
 * request codes go to super.
 */
package id.co.brimeza.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity as BaseLocalizedActivity
import app.binding.LoginOptionsBinding
import app.login.ui.FormViewModel
import app.login.ui.LoginAnnisaClickListener
import app.login.ui.LoginOptionClickListener
import app.util.AppPreferences
import id.co.welretec.altenex.R

class LoginAnnisaActivity : BaseLocalizedActivity() {

    companion object {
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    lateinit var binding: LoginOptionsBinding
    lateinit var viewModel : FormViewModel

    /**
     * The type travels as "key_type", which LoginActivity turns into an app mode, so type 3 gives
     * mode 2.
     */
    fun startLoginActivity(type : Int, title : String?) {
        val intent = Intent(this, LoginActivity::class.java)
        intent.putExtra("key_title", title)
        intent.putExtra("key_type", type)
        startActivityForResult(intent, 12)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            12, 1234 -> {
                // A result other than OK keeps this screen open so another option can be picked.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The result is set before finish so the caller receives RESULT_NONE, which equals
        // RESULT_CANCELED.
        setResult(RESULT_NONE)
        finish()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_annisa_activity)
        val prefs = AppPreferences(this)
        viewModel = FormViewModel(prefs)
        binding.lifecycleOwner = this
        binding.model = viewModel!!
        viewModel.logo.set(R.drawable.logo_spalsh_altenex)

        binding.btnLoginAsEmployee.setOnClickListener(LoginAnnisaClickListener(this, 0))
        binding.btnLoginAsGuest.setOnClickListener(LoginOptionClickListener(this, 1))
        binding.btnLoginAsParent.setOnClickListener(LoginAnnisaClickListener(this, 1))
        binding.btnLoginAsStudent.setOnClickListener(LoginOptionClickListener(this, 0))
        binding.tvCreateAccount.setOnClickListener(LoginAnnisaClickListener(this, 2))
    }
}
