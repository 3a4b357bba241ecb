package id.co.welretec.employee.academic

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The class-module tests' sign-in (as TabsTest's) and the texts a screen shows. */
object Teacher {
    fun signIn(user: String = "teacher", password: String = "teacher123") {
        start.Host.signIn(user, password)
    }

    /** Every text laid out under [view], a snackbar coming in included. */
    fun texts(view: View): List<String> = when {
        view.visibility == View.GONE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
