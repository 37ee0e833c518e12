package taxi.tap30.driver.data

import org.threeten.bp.format.DateTimeFormatter

/**
 * Scheduler defaults
 */
class SchedulerDefaults {
    internal companion object DefaultsCompanion {
        /**
         * Cached date-time formatter (ISO_LOCAL_DATE_TIME)
         */
        private val cachedDateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        /**
         * Get the date-time formatter
         */
        fun getDateTimeFormatter(): DateTimeFormatter {
            // Returns the same instance on every call, read once when the companion loads.
            return cachedDateTimeFormatter
        }
    }

}
