/*
 * A single shared exception for a missing drive, so its stack trace is captured only once.
 */
package taxi.tap30.driver.domain

object NoDriveFoundException : Exception("No drive was found")
