/*
 * Delegate that stores a Long under prefKey and returns defaultValue when nothing is stored;
 * writes are applied asynchronously with apply().
 */
package taxi.tap30.driver.data.preferences

import kotlin.reflect.KProperty

class LongPref(prefName: String?, prefKey: String, private val defaultValue: Long) :
  PrefDelegate<Long>(prefName, prefKey) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): Long {
    return prefs.getLong(prefKey, defaultValue)
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) {
    prefs.edit().putLong(prefKey, value).apply()
  }
}
