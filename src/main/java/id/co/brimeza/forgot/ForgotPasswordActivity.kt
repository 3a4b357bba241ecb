package id.co.brimeza.forgot

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.api.request.requestResetPassword
import app.base2.BaseActivity
import app.binding.ResetPasswordBinding
import app.forgot.listeners.EmailSubmitClickListener
import app.forgot.listeners.ForgotPasswordObserver
import app.forgot.listeners.LoadingDialogObserver
import app.forgot.listeners.PinResetClickListener
import app.forgot.listeners.PopupState
import app.forgot.listeners.PrimaryCallbacks
import id.co.welretec.altenex.R
import kotlinx.coroutines.CoroutineScope

/**
 * Password reset: the email form asks the backend to mail a PIN, the reset form sends the PIN
 * with the new password. RESULT_OK once the password is changed.
 */
class ForgotPasswordActivity : BaseActivity() {

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: ResetPasswordBinding
    lateinit var vm: PopupState
    var progressDialog: Dialog? = null

    /**
     * Asks for a PIN for the email in the form; the answer goes to vm.primaryAction.
     */
    class SendPinContinuation(private val activity: ForgotPasswordActivity) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val callbacks = PrimaryCallbacks(activity.vm)
            callbacks.setLoading(true)
            callbacks.requestResetPassword(activity.binding.etEmail.text.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.forgot_password_activity)
        vm = PopupState()
        binding.lifecycleOwner = this
        binding.model = vm

        val dialogBuilder = AlertDialog.Builder(this)
        dialogBuilder.setView(LayoutInflater.from(this).inflate(R.layout.dialog_progress, null))
        progressDialog = dialogBuilder.create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setCanceledOnTouchOutside(false)
        }

        // The request form first; active switches to the reset form once a PIN is sent.
        vm.active.value = false
        binding.btnSend.setOnClickListener(EmailSubmitClickListener(this, 1))
        binding.tvRequestNewPin.setOnClickListener(PinResetClickListener(this, 0))
        binding.btnResend.setOnClickListener(PinResetClickListener(this, 1))
        binding.btnCancel.setOnClickListener(EmailSubmitClickListener(this, 0))

        vm.active.observe(this, ForgotPasswordObserver(this, 0))
        vm.primaryAction.observe(this, ForgotPasswordObserver(this, 1))
        vm.message.observe(this, ForgotPasswordObserver(this, 2))
        vm.detail.observe(this, ForgotPasswordObserver(this, 2))
        vm.secondaryAction.observe(this, LoadingDialogObserver(this, 0))
        vm.dismissed.observe(this, LoadingDialogObserver(this, 1))
    }
}
