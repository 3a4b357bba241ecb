/*
 * Runs a login screen that signs in with a form or with Google and returns the outcome to its
 * caller. onCreate wires views, click listeners and LiveData observers. When loginResult emits,
 * the token, ids, department, counseling unit and username go to AppPreferences, the app mode is
 * re-derived by setLoginType, and the result is returned under "key_data". onActivityResult
 * handles sub-screens: request 12 fills the username, 13 and 1234 close this screen, and 111
 * passes a Google sign-in Task to listener objects.
 */
package id.co.brimeza.login

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity as BaseLocalizedActivity
import app.binding.LoginBinding
import app.callback.ActionCallback
import app.login.ui.FormViewModel
import app.login.ui.LoginAccountListener
import app.login.ui.LoginCancelListener
import app.login.ui.LoginItemClickListener
import app.login.ui.LoginLongClickListener
import app.login.ui.LoginViewClickListener
import app.ui.util.AppUtils
import app.util.AppPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import id.co.welretec.altenex.R

class LoginActivity : BaseLocalizedActivity() {

    companion object {
        const val RESULT_NONE = Activity.RESULT_CANCELED
    }

    lateinit var binding: LoginBinding
    lateinit var viewModel : FormViewModel
    lateinit var prefs : AppPreferences

    lateinit var progressDialog : AlertDialog

    /**
     * Asks Google for an ID token for the default_web_client_id resource plus the email; each call
     * builds a new client, including the sign-out path below.
     */
    fun getGoogleSignInClient(): GoogleSignInClient? {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        return GoogleSignIn.getClient(this, gso)
    }

    // Stores the app mode that belongs to the given login type
    fun setLoginType(type : Int?) {
        // Unlisted values, null included, fall to mode 0 like type 2; type 1 stores mode 4, while
        // type 7 stores 0.
        if (type == 2) prefs.setModeApps(0)
        else if (type == 3) prefs.setModeApps(2)
        else if (type == 4) prefs.setModeApps(1)
        else if (type == 1) prefs.setModeApps(4)
        else prefs.setModeApps(0)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Requests 12 and 13 act only on RESULT_OK, so other codes leave this screen open; super
        // still runs afterwards for every request code.
        when (requestCode) {
            12 -> {
                if (resultCode == RESULT_OK) {
                    // Null data or a missing "key_data" extra sets the username field to empty
                    // text.
                    binding.etUsername.setText(data?.extras?.getString("key_data"))
                }
            }
            13 -> {
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
            1234 -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // Any non-OK result on 1234 also closes this screen, passing a cancel upward.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            111 -> {
                try {
                    val acct = GoogleSignIn.getSignedInAccountFromIntent(data)
                    acct.addOnCompleteListener(LoginAccountListener(this, 0))
                        .addOnFailureListener(ActionCallback(this, 24))
                        .addOnCanceledListener(LoginCancelListener(this))
                } catch (e: ApiException) {
                    // errorMessage feeds the snackbar observer set up in onCreate, and signing out
                    // ends the Google session for this client.
                    viewModel.errorMessage.value = e.message
                    getGoogleSignInClient()?.signOut()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.login_activity)

        val dialogBuilder = AlertDialog.Builder(this)
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val dialogView: View = inflater.inflate(R.layout.dialog_progress, null)
        dialogBuilder.setView(dialogView)
        // The progress dialog has no title, a transparent background and ignores outside touches;
        // it is only built here and kept in the field.
        progressDialog = dialogBuilder.create()
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog.setCanceledOnTouchOutside(false)

        prefs = AppPreferences(this)
        viewModel = FormViewModel(prefs)
        binding.lifecycleOwner = this
        binding.model = viewModel!!
        viewModel.logo.set(R.drawable.logo_toolbar_altenex)

        AppUtils.loadImageResource(binding.imgBack, R.drawable.ic_nav_back_altenex, 3)
        binding.imgFingerprint.setOnLongClickListener(LoginLongClickListener(this))
        binding.btnGuestLogin.visibility = View.GONE
        binding.lytGoogle.visibility = View.GONE
        // getInt gives 0 for a missing key and the safe call gives null without extras;
        // setLoginType maps both to mode 0.
        val type = intent.extras?.getInt("key_type")
        setLoginType(type)
        binding.lytGoogle.visibility = View.VISIBLE
        binding.lytCreateAccount.visibility = View.VISIBLE
        binding.btnGuestLogin.visibility = View.VISIBLE

        binding.imgBack.setOnClickListener(LoginViewClickListener(this, 0))

        val title = intent.extras?.getString("key_title")
        binding.tvTitleLogin.text = title

        binding.btnLogin.setOnClickListener(LoginItemClickListener(this, 0))

        viewModel.errorMessage.observe(this) {
            AppUtils.showErrorSnackbar(binding.rootLayout, binding.btnLogin, it)
        }

        viewModel.loginResult.observe(this) {
            val usertype = it.loginType
            // Token abc is stored as "Bearer abc"; each apply() updates memory at once and writes
            // to disk asynchronously.
            val loginToken = "Bearer ${it.token}"
            prefs.preferences.edit().putString(prefs.tokenKey, loginToken).apply()
            // id is written only when present, whereas usersId and username are asserted non-null
            // and throw NullPointerException when absent.
            if (it.id != null) prefs.preferences.edit().putInt(prefs.idKey, it.id!!).apply()
            val usersId = it.usersId
            prefs.preferences.edit().putInt(prefs.usersIdKey, usersId!!).apply()
            prefs.preferences.edit().putInt(prefs.loginTypeKey, it.loginType).apply()

            val department = it.departmentId ?: 0
            prefs.preferences.edit().putInt(prefs.departmentIdKey, department).apply()

            // The primary unit wins; an excluded unit suppresses the secondary one
            val departmentCounseling = if (it.primaryUnit != null) {
                // A primaryUnit with a null counselingId stores 0 even if secondaryUnit has one,
                // because the secondary unit is not consulted once a primary exists.
                it.primaryUnit?.counselingId ?: 0
            } else if (it.excludedUnit != null) 0
            else it.secondaryUnit?.counselingId ?: 0

            prefs.preferences.edit().putInt(prefs.counselingIdKey, departmentCounseling).apply()

            val username = it.username
            prefs.preferences.edit().putString(prefs.usernameKey, username!!).apply()

            // employeeType is written only for login type 1; other types keep the earlier stored
            // value.
            if (it.loginType == 1) {
                val emptype = it.employeeType
                prefs.preferences.edit().putInt(prefs.employeeTypeKey, emptype).apply()
            }

            // Replaces the mode set from the intent extra with one from the returned type, so type
            // 3 stores mode 2.
            setLoginType(usertype)

            // The whole result object travels back under "key_data".
            val intent = Intent()
            intent.putExtra("key_data", it)
            setResult(RESULT_OK, intent)
            finish()
        }

        binding.btnGuestLogin.setOnClickListener(LoginViewClickListener(this, 1))
        binding.lytGoogle.setOnClickListener(LoginItemClickListener(this, 1))
        binding.tvCreateAccount.setOnClickListener(LoginViewClickListener(this, 2))
        binding.tvForgotPassword.setOnClickListener(LoginViewClickListener(this, 3))
        binding.cardFingerprint.setOnClickListener(LoginItemClickListener(this, 2))

        viewModel.navigateBack.observe(this, LoginCancelListener(this))
    }
}
