/*
 * Delegate that reads a boolean under prefKey, or defaultValue when the key is absent.
 */
package taxi.tap30.driver.data.preferences

import kotlin.reflect.KProperty

class BooleanPref(prefName: String?, prefKey: String, private val defaultValue: Boolean) :
  PrefDelegate<Boolean>(prefName, prefKey) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean {
    return prefs.getBoolean(prefKey, defaultValue)
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) {
    // apply() updates memory at once and writes to disk in the background.
    prefs.edit().putBoolean(prefKey, value).apply()
  }
}
