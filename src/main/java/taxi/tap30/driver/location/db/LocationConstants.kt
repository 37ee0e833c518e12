/*
 * Declares an internal class whose companion object has no members.
 */
package taxi.tap30.driver.location.db

internal class LocationConstants {
  companion object
}
