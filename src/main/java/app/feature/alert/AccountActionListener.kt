/*
 * Turns a click into one of four account actions, chosen by the action code given at construction.
 * It reads the owning AccountFragment's prefs and viewModel only when the click happens.
 * Help-contact and terms requests report back through listener objects that write into that
 * viewModel, and the fragment's observers show the results. Login hands off to the host activity's
 * result launcher, and log-out wipes local state before restarting the app at the splash screen.
 */
package app.feature.alert

import android.content.Context
import android.content.Intent
import android.view.View
import app.api.request.CommonErrorHandler
import app.api.request.CommonRequest
import app.api.request.ContactUsContinuation
import app.util.AppPreferences
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.pusher.pushnotifications.PushNotifications
import id.co.brimeza.login.LoginActivity
import id.co.welretec.altenex.R
import id.co.welretec.ui.main.MainActivity
import id.co.welretec.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

// 0: login, 1: help contacts, 2: terms, anything else: log out
class AccountActionListener(val af: AccountFragment, val action:Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when(action){
            0->{
                // The fragment must be hosted by MainActivity, or this cast throws; the login
                // result is handled by that activity's launcher, not here.
                val activity = af.activity as MainActivity
                val i = Intent(activity, LoginActivity::class.java)
                activity.profileResultLauncher.launch(i)
            }
            1->{
                val packageName = af.prefs.packageName
                val callback = HelpListCallback(af.viewModel)
                // Loading is raised before the coroutine starts, and HelpListCallback later posts
                // the contact list to viewModel.unpaidInvoices, which the fragment turns into the
                // help dialog.
                callback.setLoading(true)
                try {
                    CoroutineScope(CommonErrorHandler(callback)).launch(block = ContactUsContinuation(packageName, callback))
                } catch (e: HttpException) {
                    e.printStackTrace()
                    callback.showError(e.message)
                    callback.setLoading(false)
                }
            }
            2->{
                CommonRequest.term(af.prefs.packageName, InvoiceSummaryListener(af.viewModel))
            }
            else->{
                val editor = af.prefs.preferences.edit()
                editor.clear()
                // commit writes synchronously, so the cleared values are stored before the app
                // restarts below.
                editor.commit()

                try {
                    // Any failure while dropping push interests, including a null interest list,
                    // is swallowed so that log-out still completes.
                    val interests = PushNotifications.getDeviceInterests()
                    for (interest in interests!!) {
                        PushNotifications.removeDeviceInterest(interest)
                    }
                    PushNotifications.clearAllState()
                    PushNotifications.stop()
                } catch (ignored: Exception) {

                }

                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(af.resources.getString(R.string.default_web_client_id))
                    .requestEmail()
                    .build()

                val googleSignInClient = GoogleSignIn.getClient(
                    af.requireActivity(),
                    gso
                )
                // The sign-out is not awaited, so the restart below goes ahead whatever its
                // outcome.
                googleSignInClient?.signOut()

                val pref: android.content.SharedPreferences = (af.requireContext()
                    .getSharedPreferences(
                        AppPreferences::class.java.canonicalName + ".pref", Context.MODE_PRIVATE
                    ))
                (pref.edit().clear()).commit()

                val goHome = Intent(af.requireContext(), SplashActivity::class.java)
                // NEW_TASK together with CLEAR_TASK removes every existing activity in the task,
                // so Back cannot return to signed-in screens after log-out.
                goHome.flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                goHome.flags= goHome.flags or (Intent.FLAG_ACTIVITY_CLEAR_TOP)
                af.startActivity(goHome)
                af.activity?.finish()

            }
        }
    }
}
