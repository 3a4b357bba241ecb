package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import api.response.RequestLoginUsername
import app.api.request.AuthRequests
import app.api.request.AuthRequestsTest
import app.api.request.loginUsername
import app.util.AppPreferences
import kotlinx.coroutines.runBlocking
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.Backend
import java.time.Duration
import java.util.concurrent.Executors

/**
 * The host's part of a run: the backend stand-in serving, WorkManager running the work the app enqueues
 * (Robolectric runs no androidx.startup initializers), and the main looper driven while the app's requests
 * run on their own threads.
 */
object Host {
    private val executor = Executors.newCachedThreadPool()

    fun start(): Backend {
        val backend = Backend.start(0)
        // Each test gets its own files folder, while FileProvider keeps the first one's roots for the JVM.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A WorkManager for each test's application, the last test's work cancelled. Robolectric's application
        // has no process name, so the default process is named for WorkManager to run work in this one.
        val app = RuntimeEnvironment.getApplication()
        if (WorkManager.isInitialized()) WorkManager.getInstance(app).cancelAllWork()
        val work = Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).setDefaultProcessName(app.packageName).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, work, WorkManagerTaskExecutor(executor), true))
        return backend
    }

    /** Signs [user] in through the app's own login request and keeps the session as the login screen does. */
    fun signIn(user: String, password: String): AppPreferences {
        val signIn = AuthRequestsTest.SignIn()
        runBlocking { AuthRequests.loginUsername(RequestLoginUsername(user, password, 416), signIn) }
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.preferences.edit().putString(prefs.tokenKey, "Bearer ${signIn.user!!.token}")
            .putInt(prefs.usersIdKey, signIn.user!!.usersId!!).putInt(prefs.loginTypeKey, signIn.user!!.loginType).putInt(prefs.idKey, signIn.user!!.id!!).commit()
        return prefs
    }

    /** Every text [view] and the views inside it show, in layout order. */
    fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Whether [view] is shown and wholly inside the window, where a user sees and taps it. */
    fun inSight(view: View?): Boolean {
        val seen = android.graphics.Rect()
        return view != null && view.isShown && view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height
    }

    /** Scrolls [view] into the window as a user scrolls its screen; whether it is then shown wholly inside it. */
    fun reach(view: View?): Boolean {
        view?.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        return inSight(view)
    }

    /** Runs the main looper in 100 ms steps until [done] holds or [seconds] of real time pass. */
    fun settle(seconds: Long = 30, done: () -> Boolean = { false }): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(seconds).toNanos()
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** The next activity [activity] starts, waiting for it as the app's own requests run. */
    fun nextStarted(activity: Activity, seconds: Long = 30): Intent? {
        var next: Intent? = null
        settle(seconds) { next = shadowOf(activity).nextStartedActivity; next != null }
        return next
    }
}
