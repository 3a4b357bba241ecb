/*
 * Base activity that runs every screen derived from it under the Indonesian locale, both when its
 * context is attached and at creation.
 */
package locale

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import app.ui.util.AppUtils

import java.util.Locale

abstract class LocaleBaseActivity : AppCompatActivity() {
    // Forces the Indonesian locale on the activity's base context
    final override fun attachBaseContext(newBase: Context?) {
        val locale = Locale("id")
        var conf: Configuration? = newBase?.resources?.configuration
        newBase?.resources?.displayMetrics
        // setDefault changes the process-wide default locale, not only this activity's.
        Locale.setDefault(locale)
        conf?.setLocale(locale)
        // If newBase or its configuration is null, null is passed to the superclass.
        super.attachBaseContext(
            if (conf != null) newBase?.createConfigurationContext(conf)
            else null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both utility calls run before super.onCreate.
        AppUtils.setIndonesianLocale(this)
        AppUtils.applyAppTheme(this)
        super.onCreate(savedInstanceState)
    }

}
