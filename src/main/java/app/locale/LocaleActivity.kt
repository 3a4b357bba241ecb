/*
 * Base activity that forces the Indonesian locale "id" on every subclass: attachBaseContext makes
 * it the JVM default and wraps the incoming context in one configured for it, which subclasses
 * cannot override. onCreate then runs the AppUtils theme and locale calls before the superclass
 * onCreate.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AppUtils
import java.util.Locale

abstract class LocaleActivity : AppCompatActivity() {

    final override fun attachBaseContext(newBase: Context?) {

        val newLocale = Locale("id")
        val config: Configuration? = newBase?.resources?.configuration
        val metrics = newBase?.resources?.displayMetrics
        Locale.setDefault(newLocale)

        config?.apply {
            setLocale(newLocale)
        }

        // Without a configuration there is no base context to attach
        val context = if (config != null) newBase?.createConfigurationContext(config) else null
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.applyAppTheme(this)
        AppUtils.setIndonesianLocale(this)
        super.onCreate(savedInstanceState)
    }

}
