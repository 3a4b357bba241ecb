/*
 * Shows a guest form backed by LoginGuestViewModel. Two fields point at the same object: vm typed
 * as itself and viewModel typed as FormViewModel. Errors appear as a snackbar with no anchor. When
 * guestLogin emits, the guest name and email go to AppPreferences and the screen closes with
 * RESULT_OK, while a back press closes it with RESULT_NONE.
 */
package id.co.brimeza.login

import app.click.ClickDispatcher
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity as BaseLocalizedActivity
import app.binding.RegisterBinding
import app.login.ui.FormViewModel
import app.login.ui.LoginGuestViewModel
import app.login.ui.LoginGuestCheckListener
import app.login.ui.LoginGuestClickListener
import app.ui.util.AppUtils
import app.util.AppPreferences
import id.co.welretec.altenex.R

class LoginGuestActivity : BaseLocalizedActivity() {

    companion object {
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    lateinit var binding: RegisterBinding
    lateinit var viewModel : FormViewModel
    lateinit var vm : LoginGuestViewModel
    lateinit var prefs : AppPreferences

    override fun onBackPressed() {
        // RESULT_NONE equals RESULT_CANCELED, so the caller sees a cancel.
        setResult(RESULT_NONE)
        finish()
        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_guest_activity)
        prefs = AppPreferences(this)
        vm = LoginGuestViewModel(prefs)
        viewModel = vm
        binding.lifecycleOwner = this
        binding.model = viewModel!!
        binding.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"))
        AppUtils.loadImageResource(binding.imgBack, R.drawable.ic_nav_back_altenex, 3)
        binding.imgBack.setOnClickListener(ClickDispatcher(
            this,
            3
        ))

        viewModel.logo.set(R.drawable.logo_spalsh_altenex)

        // Missing extras leave the subtitle null, which a TextView shows as empty text.
        val subtitle = intent.extras?.getString("key_title")
        binding.tvSubtitle.text = subtitle
        binding.tvTitle.setOnClickListener(LoginGuestClickListener(this, 0))

        // Remember-me starts unchecked every time the screen is created, recreation included.
        viewModel.rememberMeChecked.set(false)
        binding.switchRememberMe.setOnCheckedChangeListener(LoginGuestCheckListener(this))
        binding.btnSubmit.setOnClickListener(LoginGuestClickListener(this, 1))

        viewModel.errorMessage.observe(this) {
            AppUtils.showErrorSnackbarNoAnchor(binding.rootLayout, it)
        }

        viewModel.guestLogin.observe(this) {
            val guestName = it.name
            // toString on a null name or email stores the literal text "null" rather than skipping
            // the key.
            prefs.preferences.edit().putString(prefs.guestNameKey, guestName.toString()).apply()
            val guestEmail = it.email
            prefs.preferences.edit().putString(prefs.guestEmailKey, guestEmail.toString()).apply()
            setResult(RESULT_OK)
            finish()
        }
    }
}
