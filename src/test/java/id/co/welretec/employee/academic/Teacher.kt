package id.co.welretec.employee.academic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.util.AppPreferences
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The class-module tests' sign-in (as TabsTest's) and the texts a screen shows. */
object Teacher {
    fun signIn(user: String = "teacher", password: String = "teacher123") {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername(user, password, 416), signIn) }
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${signIn.user!!.token}")
            .putInt(prefs.usersIdKey, signIn.user!!.usersId!!).putInt(prefs.loginTypeKey, signIn.user!!.loginType).putInt(prefs.idKey, signIn.user!!.id!!).commit()
    }

    /** Every text laid out under [view], a snackbar coming in included. */
    fun texts(view: View): List<String> = when {
        view.visibility == View.GONE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
