/*
 * Open string delegate, so LocalePref can add caching; reads fall back to defaultValue when the
 * key is absent and writes use apply().
 */
package taxi.tap30.driver.data.preferences

import kotlin.reflect.KProperty

open class StringPref(prefName: String?, prefKey: String, private val defaultValue: String?) :
  PrefDelegate<String?>(prefName, prefKey) {
  open operator fun getValue(thisRef: Any?, property: KProperty<*>): String {
    return prefs.getString(prefKey, defaultValue)
  }

  open operator fun setValue(thisRef: Any?, property: KProperty<*>, value: String?) {
    prefs.edit().putString(prefKey, value).apply()
  }
}
