/*
 * Java-callable forms of the relativeDay, formatTime and formatDate extension members.
 */
package taxi.tap30.driver.util

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import taxi.tap30.driver.domain.entity.DateGroup

fun getRelativeDay(dateTime: LocalDateTime): DateGroup = dateTime.relativeDay

/**
 * Renamed for the JVM: both getRelativeDay functions would compile to the same static signature.
 */
@JvmName("relativeDayOf")
fun LocalDateTime.getRelativeDay(): DateGroup = relativeDay

fun formatTime(time: LocalTime): String = time.formatTime()

fun formatDate(dateTime: LocalDateTime): String = dateTime.formatDate()
