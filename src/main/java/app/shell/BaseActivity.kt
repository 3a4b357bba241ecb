/*
 * Forces the Indonesian locale on every activity that extends this class.
 */
package app.shell

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AppUtils
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Sets the JVM default locale and wraps the base context in a configuration with Locale("id")
     * before the activity uses it; final stops subclasses from replacing this.
     */
    final override fun attachBaseContext(base: Context?) {
        val locale = Locale("id")
        val config = base?.resources?.getConfiguration()
        base?.resources?.getDisplayMetrics()
        Locale.setDefault(locale)
        config?.setLocale(locale)
        super.attachBaseContext(if (config != null) base?.createConfigurationContext(config) else null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.applyAppTheme(this)
        AppUtils.setIndonesianLocale(this)
        super.onCreate(savedInstanceState)
    }
}
