package taxi.tap30.driver.data

import org.threeten.bp.format.DateTimeFormatter

/**
 * Server dates after the space-to-"T" rewrite, e.g. "2019-01-31T14:05:00".
 */
object DateFormats {
    val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
}
