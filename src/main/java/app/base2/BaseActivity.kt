/*
 * Base activity that applies the app theme and an Indonesian locale and sends the toolbar home
 * button to back navigation.
 */
package app.base2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.ui.util.AppUtils
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    // Forces the Indonesian locale on the base context
    final override fun attachBaseContext(newBase: Context?) {
        val locale = Locale("id")
        val configuration: Configuration? = newBase?.resources?.configuration.apply {
            newBase?.resources?.displayMetrics?.apply {
            }
        }
        Locale.setDefault(locale)
        configuration?.setLocale(locale)
        // The locale is written into the resources' configuration and a context built from it is
        // attached. When newBase is null, null is passed to super.
        super.attachBaseContext(configuration?.let { newBase?.createConfigurationContext(it) })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home button triggers back navigation, but the call still falls through to super,
            // whose result is returned.
            android.R.id.home -> onBackPressed()

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Theme and locale are applied before super.onCreate, so they are in place before the
        // superclass sets up the activity.
        AppUtils.applyAppTheme(this)
        AppUtils.setIndonesianLocale(this)
        super.onCreate(savedInstanceState)
    }
}
