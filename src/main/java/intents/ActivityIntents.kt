package intents

import android.content.Context
import android.content.Intent
import app.model.item.Student
import app.util.AppPreferences
import id.co.fennovo.PaymentActivity
import id.co.fennovo.webview.PaymentWebViewActivity
import id.co.welretec.ui.event.EventNewsActivity

/**
 * Session checks and the intents that several screens build the same way. The payment screen, still
 * out of the build, is named by class name.
 */
object ActivityIntents {

    /**
     * A stored login token means a signed-in user.
     */
    @JvmStatic
    fun hasSession(context: Context): Boolean {
        return AppPreferences(context).getUsersId().isNotEmpty()
    }

    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = hasSession(context)

    /**
     * A guest has given a name on the guest login but holds no token.
     */
    @JvmStatic
    fun isGuest(context: Context): Boolean {
        val prefs = AppPreferences(context)
        return !hasSession(context) && !prefs.preferences.getString(prefs.guestNameKey, "").isNullOrEmpty()
    }

    /**
     * Neither a session nor a guest: the user still has to sign in.
     */
    @JvmStatic
    fun needsUpdate(context: Context): Boolean = !hasSession(context) && !isGuest(context)

    /**
     * The payment screen for [student], opened on its bills; [fromPage] names the calling page (1 the
     * parent's, 3 the student's home) and goes under key_from, as other screens send their caller.
     * The web payment page when the config asks for it.
     */
    @JvmStatic
    fun createPaymentIntent(context: Context, preferences: AppPreferences, student: Student?, fromPage: Int): Intent {
        if (preferences.preferences.getBoolean(preferences.isPaymentWebviewKey, false)) {
            return Intent(context, PaymentWebViewActivity::class.java)
                .putExtra("key_users_id", student?.id)
        }
        return Intent(context, PaymentActivity::class.java)
            .putExtra("key_data_student", student)
            .putExtra("key_from", fromPage)
    }

    /**
     * The news list for "berita", the events list otherwise.
     */
    @JvmStatic
    fun createEventNewsIntent(context: Context, preferences: AppPreferences, student: Student?, type: String): Intent {
        return Intent(context, EventNewsActivity::class.java)
            .putExtra("key_data", if (type == "berita") 1 else 2)
    }

    @JvmStatic
    fun createEventPromoIntent(context: Context, preferences: AppPreferences, student: Student?, type: String): Intent {
        return createEventNewsIntent(context, preferences, student, type)
    }
}
