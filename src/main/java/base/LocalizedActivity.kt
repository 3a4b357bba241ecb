/*
 * Base activity that forces the Indonesian locale, both on the base context and as the
 * process-wide default, and applies the app theme before the base class's onCreate.
 */
package base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AppUtils
import java.util.Locale

abstract class LocalizedActivity : AppCompatActivity() {
    override fun attachBaseContext(base: Context?) {
        val newLocale = Locale("id")
        val configuration = base?.resources?.configuration
        base?.resources?.displayMetrics
        // Locale.setDefault changes the default for the whole process, so locale-dependent
        // formatting without an explicit locale follows it too.
        Locale.setDefault(newLocale)
        configuration?.setLocale(newLocale)
        // When base or its configuration is null, null is passed to super.attachBaseContext.
        val context: Context? = configuration?.let { base?.createConfigurationContext(it) }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both calls run before super.onCreate, so their effects are already in place when the
        // AppCompat setup runs.
        AppUtils.applyAppTheme(this)
        AppUtils.setIndonesianLocale(this)
        super.onCreate(savedInstanceState)
    }
}
