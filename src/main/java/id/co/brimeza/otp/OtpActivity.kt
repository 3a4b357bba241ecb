/*
 * Runs the OTP verification screen for a student passed in the launching intent. onCreate binds
 * the layout to a DetailViewModel and calls load with the student's id. It then reacts to the view
 * model's LiveData: result fills note1 and offers a retry on null, item ends the screen with
 * RESULT_OK, and message shows an error snackbar. A PIN entry goes to signUp together with the
 * student number, and both back paths finish with RESULT_CANCELED.
 */
package id.co.brimeza.otp

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base2.BaseActivity as BaseLocalizedActivity
import app.binding.BaseOtpBinding
import id.co.welretec.altenex.R
import app.model.item.Student
import app.util.AppPreferences
import app.ui.util.AppUtils
import auth.otp.callbacks.DetailViewModel

class OtpActivity : BaseLocalizedActivity() {

    companion object {
        private const val defaultResult: Int = Activity.RESULT_CANCELED
    }

    lateinit var binding: BaseOtpBinding
    lateinit var vm: DetailViewModel

    var studentData: Student? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding =
            DataBindingUtil.setContentView(this, R.layout.otp_activity)
        vm = DetailViewModel(AppPreferences(this))

        binding.lifecycleOwner = this
        binding.setViewModel(vm)

        setSupportActionBar(binding.toolbar)

        binding.toolbar.run {
            navigationIcon = ContextCompat.getDrawable(this@OtpActivity, R.drawable.ic_nav_back_altenex)
            setNavigationOnClickListener {
                setResult(defaultResult)
                finish()
            }
        }

        // Null when the intent has no extras or no "key_data_student" entry. RegisterActivity
        // opens this screen that way, so load then receives null and signUp receives "-".
        studentData = intent?.extras
            ?.takeIf { bundle ->
                bundle.containsKey("key_data_student")
            }?.getParcelable("key_data_student")

        vm.load(studentData?.studentId)

        vm.result.run {
            value
            observe(this@OtpActivity) { response ->
                binding.note1.text = response?.message
                // A non-null response only updates note1. The retry listener below reloads with
                // the same student id each time it is tapped.
                if (response == null) {
                    // offer a retry when the verification could not be sent
                    AppUtils.showErrorActionSnackbar(
                        message = "Gagal mengirim verifikasi, silahkan coba lagi.",
                        layout = binding.container,
                        listener = { vm.load(studentData?.studentId) }
                    )
                }
            }
        }

        // The entered PIN is passed as text through it.toString(), so it arrives as a string
        // whatever type the pin view reports.
        binding.pinInput.setOnPinEnteredListener {
            vm.signUp(it.toString(), studentData?.studentNo ?: "-")
        }

        // A verified code closes the screen with RESULT_OK.
        vm.item.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.note2.setOnClickListener {
            vm.forgot()
        }

        vm.message.observe(this) {
            AppUtils.showErrorSnackbarNoAnchor(binding.container, it)
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            setResult(defaultResult)
            finish()
        }
        // The home case still falls through to super, so its return value decides whether the
        // event counts as handled.
        return super.onOptionsItemSelected(item)
    }

}
