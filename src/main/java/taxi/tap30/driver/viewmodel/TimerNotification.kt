/*
 * Pairs notification text with an end time held as a Long.
 */
package taxi.tap30.driver.viewmodel

data class TimerNotification(val text: String, val endTime: Long)
