/*
 * Runs the launch screen: it records the app version, the device address and the notification
 * extras from the launching intent, then requests remote configuration. When the view model's
 * bannerState emits, the settings are saved to AppPreferences and an update-check coroutine
 * starts. navigateNext then picks a branch from those saved settings: it either loads the user and
 * forwards the result, or posts a delayed relay step. navigateWithResult ends the flow by opening
 * the home screen that matches the login type and finishing this activity.
 */
package id.co.welretec.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.menu.SecondaryHolder
import api.response.CourseModel
import app.api.request.AuthRequests
import app.api.request.CommonRequest
import app.base2.BaseActivity
import app.ui.util.AppUtils
import app.databinding2.BillingInfoBaseBinding
import intents.ActivityIntents
import app.network.IpAddressPattern
import app.push.PushInitializer
import app.util.AppPreferences
import splash.flow.HomeEventRelay
import splash.flow.ResultForwarder
import splash.flow.SessionCheckCallback
import splash.flow.SplashViewModel
import splash.flow.UpdateCheckCoroutine
import splash.flow.UserDataListener
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import id.co.welretec.core.PusherPublicConnectorWorker
import id.co.welretec.altenex.R
import id.co.welretec.main_employee.MainEmployeeActivity
import id.co.welretec.main_student.MainStudentActivity
import id.co.welretec.ui.main.MainActivity
import kotlinx.coroutines.launch
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class SplashActivity : BaseActivity() {

    companion object {
        private const val TAG = "SplashActivity"
        /**
         * Fallback for notificationId when the launching intent has the source extra but no id
         * extra.
         */
        const val defaultCode = 0

        /**
         * Decides the next step after the splash screen: loads the user when the app is
         * marked open or the activity check passes, otherwise continues after one second.
         */
        fun navigateNext(activity: SplashActivity) {
            // configIsOpenApps is written by the bannerState observer in onCreate, so this reads
            // false until a config response has been saved.
            if (activity.prefs.sharedPreferences.getBoolean(activity.prefs.configIsOpenApps, false)) {
                // Both user branches fetch the same user; UserDataListener puts the result into
                // viewModel.userData, and only the observer differs, ResultForwarder here and
                // SessionCheckCallback below.
                AuthRequests.fetchMe(activity.viewModel.preferences.usersId, UserDataListener(activity.viewModel))
                activity.viewModel.userData.observe(activity, Observer(ResultForwarder(activity)))
            } else if (ActivityIntents.hasSession(activity)) {
                AuthRequests.fetchMe(activity.viewModel.preferences.usersId, UserDataListener(activity.viewModel))
                activity.viewModel.userData.observe(activity, Observer(SessionCheckCallback(activity)))
            } else if (ActivityIntents.needsUpdate(activity)) {
                // The update and default branches both wait 1000 ms on the current looper, or on
                // the main looper when there is none; the update branch calls relay and the
                // default branch calls show.
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(
                    { HomeEventRelay.relay(activity) },
                    1000
                )
            } else {
                Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed(
                    { HomeEventRelay.show(activity) },
                    1000
                )
            }
        }
    }

    // All activity global states are here.
    lateinit var binding: BillingInfoBaseBinding
    lateinit var viewModel: SplashViewModel
    /**
     * Both notification fields are read from the launching intent in onCreate and are forwarded by
     * createTargetIntent only when both are non-null.
     */
    var notificationSource: String? = null
    var notificationId: Int? = null

    lateinit var prefs: AppPreferences
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Builds the intent for the home page that matches [code], carrying the notification extras if present.
     */
    private fun createTargetIntent(code: Int?): Intent {

        // Maps the login type to a screen; for example 1 opens MainEmployeeActivity, 3 opens
        // MainStudentActivity, and null or 4 fall through to MainActivity.
        val targetIntent = when (code) {
            1 -> Intent(this, MainEmployeeActivity::class.java)
            2, 3 -> Intent(this, MainStudentActivity::class.java)
            else -> Intent(this, MainActivity::class.java)
        }
        // notificationId is set only when the source extra exists, so an intent carrying a source
        // but no id forwards id 0.
        if (notificationSource != null
            && notificationId != null
        ) {
            targetIntent.putExtra(
                "notification_key_id",
                notificationId!!
            )
            targetIntent.putExtra(
                "notification_key_source",
                notificationSource!!
            )
        }

        return targetIntent
    }

    /**
     * Opens the home page for [userData], or the default one when there is no user.
     */
    fun navigateWithResult(userData: CourseModel.BillingInvoice?) {
        // Both branches differ only in the code passed; a missing user uses 4, which reaches the
        // else case.
        if (userData != null) {
            val intent = createTargetIntent(userData.loginType)
            // setFlags replaces any flags already on the intent before CLEAR_TASK is added, and
            // finish() keeps back navigation from returning to the splash.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        } else {
            val intent = createTargetIntent(4)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Declared as a field because activity result launchers must be registered before the activity
     * reaches STARTED; only a cancelled result resumes navigation, and any other result code does
     * nothing here.
     */
    private val appUpdateResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            RESULT_CANCELED -> navigateNext(this)
        }
    }

    /**
     * Any result from the launched screen, whatever its code, reruns the navigation decision.
     */
    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            navigateNext(this)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.splash_activity)
        prefs = AppPreferences(this)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The view model is built after prefs because it takes them, and the binding needs it
        // before the lifecycle owner is set so its LiveData updates the layout.
        viewModel = SplashViewModel(prefs)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Lifts thread-policy checks for the main thread, so disk and network work done there,
        // such as the interface scan below, is not flagged.
        StrictMode.setThreadPolicy(
            StrictMode.ThreadPolicy
                .Builder()
                .permitAll()
                .build()
        )
        PushInitializer.initialize(this)

        val pusherWorker =
            OneTimeWorkRequest.Builder(PusherPublicConnectorWorker::class.java).build()
        WorkManager.getInstance(this).enqueue(
            Collections.singletonList(pusherWorker)
        )
        // The version name is rewritten on every launch; the title below shows the same string.
        prefs.sharedPreferences.edit().putString(prefs.versionNameKey, "3.2.93").apply()
        notificationSource = intent?.takeIf { it.hasExtra("notification_key_source") }?.extras?.getString("notification_key_source")
        Log.v(TAG, "onCreate -> " + notificationSource)
        // The id is read only when the source extra exists, so an id without a source leaves
        // notificationId null.
        notificationId = intent?.takeIf { it.hasExtra("notification_key_source") }?.extras?.getInt("notification_key_id", defaultCode)
        Log.v(TAG, "onCreate -> " + notificationId)
        // lifecycleScope runs this on the main thread and cancels it if the activity is destroyed.
        this.lifecycleScope.launch {
            // First non-loopback address that matches the address pattern, or empty on failure
            val ipAddress = try {
                Collections.list(NetworkInterface.getNetworkInterfaces()).asSequence()
                    .flatMap { Collections.list(it.inetAddresses).asSequence() }
                    .filterNot { it.isLoopbackAddress }
                    .map { it.hostAddress.uppercase(Locale.getDefault()) }
                    .firstOrNull { IpAddressPattern.pattern.matcher(it).matches() } ?: ""
            } catch (e: Exception) {
                ""
            }
            // An empty string is stored when no address matches or the scan throws.
            prefs.sharedPreferences.edit().putString(prefs.ipAddressKey, ipAddress).apply()
            AppUtils.loadImageResource(binding.imageViewIcon, R.drawable.logo_spalsh_altenex, 3)
            binding.textViewTitle.text = "Powered by Acme \n" + "3.2.93"
            binding.layoutContainer.setBackground(ContextCompat.getDrawable(this@SplashActivity, R.drawable.bg_white))
            binding.textViewTitle.setTextColor(ContextCompat.getColor(this@SplashActivity, R.color.black))
        }
        lifecycleScope.launch {
            // The config response is handed to a HomeEventRelay that holds the view model.
            CommonRequest.config(416, HomeEventRelay(viewModel))
        }
        viewModel.bannerState.observe(this, Observer(fun(value: SecondaryHolder.BillStatus?) {
            // A null emission is ignored and writes nothing.
            value ?: return
            // Every field read with !! must be present in the response, or the observer throws
            // before the later settings are saved.
            prefs.sharedPreferences.edit().putInt(prefs.clientIdKey, value.clientId!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configHaveHr, value.haveHr!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configHaveAbsenceNfc, value.haveAbsenceNfc!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configHaveAbsenceFace, value.haveAbsenceFace!!).apply()
            // Nullable text fields go through toString, so a missing value is stored as the text
            // null.
            prefs.sharedPreferences.edit().putString(prefs.configPusherSecret, value.pusherSecret.toString()).apply()
            prefs.sharedPreferences.edit().putString(prefs.configPusherKey, value.pusherKey.toString()).apply()
            prefs.sharedPreferences.edit().putString(prefs.configPusherId, value.pusherId.toString()).apply()
            prefs.sharedPreferences.edit().putString(prefs.configGoogleApiKey, value.googleApiKey.toString()).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configLimitDistance, value.limitDistance!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configAbsencePhoto, value.absencePhoto!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configShowFuturePayment, value.showFuturePayment!!).apply()
            prefs.sharedPreferences.edit().putInt(prefs.configHomePopup, value.homePopup!!).apply()
            prefs.sharedPreferences.edit().putString(prefs.packageNameKey, "id.co.welretec.altenex").apply()
            // This flag chooses the first branch of navigateNext on later checks.
            prefs.sharedPreferences.edit().putBoolean(prefs.configIsOpenApps, value.isOpenApps!!).apply()
            // A missing payment URL leaves any previously stored URL in place.
            if (value.urlPayment != null) {
                prefs.sharedPreferences.edit().putString(prefs.urlPaymentKey, value.urlPayment!!).apply()
            }
            prefs.sharedPreferences.edit().putBoolean(prefs.isPaymentWebviewKey, value.isPaymentWebview!!).apply()
            // Started only after all settings above are written, so values read later in the flow,
            // such as configIsOpenApps, come from this response; each emission starts another
            // coroutine.
            this@SplashActivity.lifecycleScope.launch(block = UpdateCheckCoroutine(this@SplashActivity))
        }))
    }
}
