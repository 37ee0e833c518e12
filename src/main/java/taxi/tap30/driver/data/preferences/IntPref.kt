/*
 * Delegate that stores an Int under prefKey and returns defaultValue when nothing is stored yet;
 * writes go through apply() and so reach disk asynchronously.
 */
package taxi.tap30.driver.data.preferences

import kotlin.reflect.KProperty

class IntPref(prefName: String?, prefKey: String, private val defaultValue: Int) :
  PrefDelegate<Int?>(prefName, prefKey) {
  operator fun getValue(thisRef: Any?, property: KProperty<*>): Int {
    return prefs.getInt(prefKey, defaultValue)
  }

  operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
    prefs.edit().putInt(prefKey, value).apply()
  }
}
