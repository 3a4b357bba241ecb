/*
 * Wraps a context so that its resources use a given locale. LocaleUpdater.applyLocale does the
 * work and returns a LocaleContextWrapper around either a new configuration context or the
 * unchanged base.
 */
package app.ui.util

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class LocaleContextWrapper(base: Context?) :
    ContextWrapper(base) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    object LocaleUpdater {
        @TargetApi(Build.VERSION_CODES.N)
        @JvmStatic
        fun applyLocale(base: Context?, locale: Locale): ContextWrapper {
            var context = base
            val res: Resources? = base?.resources
            val conf: Configuration? = res?.configuration
            // On API 24 and later the process-wide default LocaleList is also replaced, and a
            // fresh context is built from the edited configuration; a null base leaves the wrapped
            // context null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                conf?.setLocale(locale)
                val list = LocaleList(locale)
                LocaleList.setDefault(list)
                conf?.setLocales(list)
                if (conf != null && base != null) {
                    context = base.createConfigurationContext(conf)
                }
            } else {
                conf?.locale = locale
                res?.updateConfiguration(conf, res.displayMetrics)
            }
            return LocaleContextWrapper(context)
        }
    }
}
