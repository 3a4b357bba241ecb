/*
 * Forces an Indonesian locale on every activity that extends this class. Before the activity
 * attaches, its base context is rebuilt from a configuration set to "id", and the JVM default
 * locale is changed too. In onCreate, the theme and locale helpers run before the superclass does.
 */
package app.base3

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AppUtils
import java.util.Locale

abstract class BaseLocaleActivity : AppCompatActivity() {

    public final override fun attachBaseContext(newBase: Context?) {
        val locale = Locale("id")

        val context = newBase
        val resources = context?.resources
        val configuration = resources?.configuration
        context?.resources?.displayMetrics
        Locale.setDefault(locale)
        configuration?.setLocale(locale)

        // When newBase is null, configuration is null as well, so super receives null.
        super.attachBaseContext(configuration?.let { context?.createConfigurationContext(it) })
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        AppUtils.applyAppTheme(this)
        AppUtils.setIndonesianLocale(this)

        super.onCreate(savedInstanceState)
    }
}
