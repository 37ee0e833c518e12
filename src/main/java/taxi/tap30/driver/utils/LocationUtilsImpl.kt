/*
 * Implements LocationUtils, storing a context and a config; it adds no members.
 */
package taxi.tap30.driver.utils

import android.content.Context
import taxi.tap30.driver.config.Config

class LocationUtilsImpl(private val context: Context, private val config: Config) : LocationUtils
