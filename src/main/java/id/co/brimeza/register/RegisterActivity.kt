/*
 * Drives the registration screen: a form submitted through RegisterClickListener, Google sign-in,
 * and a button that opens OtpActivity. onCreate builds a progress dialog that ignores touches
 * outside it and binds RegisterViewModel. It observes the view model's LiveData, showing the
 * dialog while loading is true, a snackbar for each message, and finishing with RESULT_OK once
 * registered becomes true. Google sign-in starts with request code 12, and onActivityResult turns
 * the returned intent into an ID token for vm.signInGoogle, or posts the error and signs the
 * client out. Back and the back image leave with RESULT_CANCELED.
 */
package id.co.brimeza.register

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity as BaseLocalizedActivity
import app.binding.BaseRegisterBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import app.dialogs.AppDialogs
import id.co.brimeza.otp.OtpActivity
import id.co.welretec.altenex.R
import register.listeners.RegisterClickListener
import register.listeners.RegisterViewModel
import app.ui.util.AppUtils

class RegisterActivity : BaseLocalizedActivity() {

    companion object {
        const val defaultResult = Activity.RESULT_CANCELED
    }

    lateinit var binding: BaseRegisterBinding
    lateinit var vm: RegisterViewModel
    var progressDialog: AlertDialog? = null

    /**
     * Builds a fresh client on each call, requesting an ID token for the default_web_client_id
     * string resource plus the email. The same builder serves both starting sign-in and every
     * sign-out below.
     */
    fun buildSignInClient(): GoogleSignInClient? {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        return GoogleSignIn.getClient(this, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.register_activity)
        vm = RegisterViewModel()

        val builder = AlertDialog.Builder(this)
        builder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_progress, null))

        val dialog = builder.create()
        // Removing the title and making the window background transparent leaves only the inflated
        // dialog_progress view visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.setCanceledOnTouchOutside(false)
        progressDialog = dialog

        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        AppUtils.run {
            loadImageResource(binding.imgBack, R.drawable.ic_nav_back_altenex, 3)
        }
        vm.logo.set(R.drawable.logo_spalsh_altenex)
        binding.txtTitle.setTextColor(ContextCompat.getColor(this, R.color.primaryAltenex))
        AppUtils.run {
            setWhiteBackground(binding.loginContainer)
        }

        binding.btnGoogle.setOnClickListener {
            // Request code 12 must match the branch in onActivityResult, or the sign-in result is
            // never read.
            buildSignInClient()?.let { client ->
                startActivityForResult(client.signInIntent, 12)
            }
        }

        binding.imgBack.setOnClickListener {
            setResult(defaultResult)
            finish()
        }

        binding.btnSubmit.setOnClickListener(RegisterClickListener(this, 1))

        vm.message.observe(this) {
            AppUtils.run {
                showErrorActionSnackbar(
                    message = it.orEmpty(),
                    layout = binding.loginContainer,
                    listener = null
                )
            }
        }

        vm.registered.observe(this) {
            // Comparing with true also rules out null, so only a true value finishes the screen.
            if (it == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        binding.btnOtp.setOnClickListener {
            // Started without extras and not for a result, so OtpActivity's result code never
            // reaches this activity.
            startActivity(Intent(this, OtpActivity::class.java))
        }

        vm.loading.observe(this) {
            if(it)
                progressDialog?.show()
            else
                progressDialog?.dismiss()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            12 -> {
                try {
                    // The returned Task reports asynchronously. Success passes the account's
                    // idToken, which may be null, to signInGoogle, while failure and cancellation
                    // post a message and sign the client out.
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                vm.signInGoogle(task.result?.idToken)
                            }
                        }
                        .addOnFailureListener {
                            vm.message.setValue(it.message)
                            buildSignInClient()?.signOut()
                        }
                        .addOnCanceledListener {
                            vm.message.setValue(AppUtils.GOOGLE_CANCELED)
                            buildSignInClient()?.signOut()
                        }
                } catch (e: ApiException) {
                    vm.message.setValue(e.message)
                    buildSignInClient()?.signOut()
                }
            }
        }
        // Always forwards to super, for request code 12 as well as any other.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Signs the Google client out and finishes with RESULT_CANCELED before super handles the back
     * press.
     */
    override fun onBackPressed() {
        buildSignInClient()?.signOut()
        setResult(defaultResult)
        finish()
        super.onBackPressed()
    }

    /**
     * Confirm finishes the held activity with RESULT_OK, and cancel does nothing.
     */
    class ResultCallback(private val activity: RegisterActivity) : AppDialogs.ConfirmListener {
        override fun onConfirm() {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }

        override fun onCancel() {
        }
    }

}
