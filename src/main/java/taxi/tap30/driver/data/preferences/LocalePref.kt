/*
 * Singleton delegate for the app locale, kept under key "locale" in the default preferences file
 * with "fa" as its default.
 */
package taxi.tap30.driver.data.preferences

import android.annotation.SuppressLint
import com.logger.core.Logger
import kotlin.reflect.KProperty

class LocalePref : StringPref(null, "locale", "fa") {
    /**
     * Holds the value after the first read so later reads skip SharedPreferences; null means it
     * has not been loaded yet.
     */
    private var cachedLocale: String? = null

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
        if (cachedLocale == null) {
            cachedLocale = super.getValue(thisRef, property)
            Logger.log("Get locale value from disk $cachedLocale")
        }
        Logger.log("Get locale pref $cachedLocale")
        return cachedLocale!!
    }

    override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
        super.setValue(thisRef, property, value)
        // The cache follows the write, so setting null makes the next read go back to storage.
        cachedLocale = value
        Logger.log("Update locale pref $cachedLocale")
    }

    companion object {

        val instance: LocalePref by lazy {
            InstanceHolder.instance
        }
    }


    private object InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        val instance = LocalePref()
    }
}
