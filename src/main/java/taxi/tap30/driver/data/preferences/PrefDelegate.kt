/*
 * Base for the preference delegates, each resolving its SharedPreferences once, on first use, from
 * one Context shared by all of them.
 */
package taxi.tap30.driver.data.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

abstract class PrefDelegate<T>(val prefName: String?, val prefKey: String) {

  private val prefsLazy: Lazy<SharedPreferences> = lazy {
    // Throws IllegalStateException if init was not called before the first read or write.
    checkNotNull(appContext) {
      "Context was not initialized. Call PrefDelegate.init(context) before using it"
    }
    // A null prefName selects the default shared preferences; otherwise a private file with that
    // name is used.
    if (prefName != null) appContext!!.getSharedPreferences(
      prefName,
      Context.MODE_PRIVATE
    ) else PreferenceManager.getDefaultSharedPreferences(
      appContext!!
    )
  }
  protected val prefs: SharedPreferences
    get() = prefsLazy.value

  companion object {
    @SuppressLint("StaticFieldLeak")
    private var appContext: Context? = null
    fun init(context: Context) {
      appContext = context
    }
  }
}
