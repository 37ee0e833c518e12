/*
 * Wraps a context so that its resources use a chosen language. wrap reads the current primary
 * locale from the resource configuration. When a non-empty language differs from that locale, it
 * sets the JVM default locale, writes the new locale into the same configuration and pushes it
 * back into the resources. It then returns a wrapper around the original context. Newer platforms
 * keep a locale list, so the read helper is chosen by API level.
 */
package taxi.tap30.driver.data

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class LocaleContextWrapper(base: Context) : ContextWrapper(base) {

    companion object LocaleWrapperFactory {
        fun wrap(context: Context, language: String): ContextWrapper {
            val res = context.resources
            val configuration = res.configuration
            val sysLocale: Locale

            sysLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                readLocales(configuration)
            } else {
                readLocale(configuration)
            }


            // An empty language, or one already matching the current locale, leaves everything
            // untouched; e.g. "fa" on a device already showing "fa" returns the wrapper with no
            // changes.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                // The default locale is process-wide, so Locale-dependent formatting changes
                // everywhere, not only for this context.
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    writeLocale(configuration, locale)
                } else {
                    writeLocale(configuration, locale)
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                } else {
                    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
                }
            }
            return LocaleContextWrapper(context)
        }

        private fun readLocale(configuration: Configuration): Locale = configuration.locale

        @TargetApi(Build.VERSION_CODES.N)
        private fun readLocales(configuration: Configuration): Locale = configuration.locales.get(0)

        private fun writeLocale(configuration: Configuration, locale: Locale) {
            configuration.locale = locale
        }

    }
}
