package taxi.tap30.driver.data.preferences

object LocalePrefProvider {
/**
 * Returns the shared [LocalePref] instance.
 */
fun getLocalePref(): LocalePref {
  // Every caller gets the same instance, so the cached locale is shared.
  return LocalePref.instance
}
}
