/*
 * Overloads without a prefName pass null and so use the default preferences file; those that take
 * one use a private file of that name.
 */
package taxi.tap30.driver.data.preferences

// Factory functions for SharedPreferences-backed property delegates.

object PrefFactory {
fun createBooleanPref(prefKey: String, default: Boolean): BooleanPref {
  return BooleanPref(null, prefKey, default)
}

fun createBooleanPref(prefName: String, prefKey: String, default: Boolean): BooleanPref {
  return BooleanPref(prefName, prefKey, default)
}

fun createIntPref(prefKey: String, default: Int): IntPref {
  return IntPref(null, prefKey, default)
}

fun createIntPref(prefName: String, prefKey: String, default: Int): IntPref {
  return IntPref(prefName, prefKey, default)
}

/**
 * createStringPref has no named-file overload, so strings made here always go to the default
 * preferences file.
 */
fun createStringPref(prefKey: String, default: String?): StringPref {
  return StringPref(null, prefKey, default)
}

/**
 * Only this overload has a default value, 0L.
 */
fun createLongPref(prefKey: String, default: Long = 0L): LongPref {
  return LongPref(null, prefKey, default)
}

fun createLongPref(prefName: String, prefKey: String, default: Long): LongPref {
  return LongPref(prefName, prefKey, default)
}
}
