/*
 * Walks the app's activity chain one screen at a time. It starts from the launch intent the
 * package manager returns, builds each activity from the intent before it, waits for the next
 * activity it starts, and saves a PNG and a text dump of the screen's view tree before moving on.
 * When a "user" system property is set, the login form signs in first with the "password"
 * property. The chain stops when a screen starts nothing within Host.nextStarted's wait or after
 * ten screens, and the backend is stopped in finally even when a step throws.
 */
package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import id.co.brimeza.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`): the backend stand-in serving, the
 * launcher activity from the manifest, then each activity the app starts, in turn. Each screen
 * leaves a PNG and a dump of its view tree under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val backend = Host.start()
        val context = RuntimeEnvironment.getApplication()
        val out = File("target/start").apply { deleteRecursively(); mkdirs() }
        // The block runs only when -Duser is given; otherwise the chain starts signed out.
        // settle's result is ignored, so a failed login still goes on to the launcher.
        System.getProperty("user")?.let { user -> // a signed-in start: the login form signs in first
            val login = Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("key_type", 2)).setup().get()
            login.binding.etUsername.setText(user)
            login.binding.etPassword.setText(System.getProperty("password"))
            login.binding.btnLogin.performClick()
            Host.settle { login.isFinishing }
        }
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var screen = 0
        try {
            // The cap of ten stops screens that keep starting one another from running forever.
            while (intent != null && screen < 10) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                // nextStarted waits up to 30 s; a screen that starts nothing gives null, which
                // ends the loop after that screen is saved.
                val next = Host.nextStarted(activity)
                // Names are numbered with two digits, so the third screen, if it is LoginActivity,
                // becomes 03-LoginActivity, and save appends .png and .txt.
                val name = File(out, "%02d-%s".format(++screen, type.simpleName))
                save(activity.window.decorView, name)
                println("screen $screen: ${type.name} -> ${next?.component?.className ?: "stays"}")
                intent = next
            }
        } finally {
            backend.stop()
        }
    }

    private fun save(root: View, name: File) {
        // coerceAtLeast(1) is needed because createBitmap rejects a zero width or height, which a
        // decor view that was never laid out can have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        File("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("$name.txt").writeText(StringBuilder().also { dump(root, 0, it) }.toString())
    }

    /**
     * Writes one line per view, indented two spaces per depth level, with the class name, the #id,
     * gone or invisible, any quoted text, and the bounds as [left,top widthxheight], followed by
     * the children in order.
     */
    private fun dump(view: View, depth: Int, out: StringBuilder) {
        // Only positive ids are looked up; runCatching drops ids that have no resource entry, for
        // which getResourceEntryName throws.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (id != null) out.append(" #").append(id)
        if (view.visibility != View.VISIBLE) out.append(if (view.visibility == View.GONE) " gone" else " invisible")
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append(" [${view.left},${view.top} ${view.width}x${view.height}]\n")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
