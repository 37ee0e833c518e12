package taxi.tap30.driver.data

import org.threeten.bp.format.DateTimeFormatter

/**
 * Scheduler defaults
 */
class SchedulerDefaults {
    internal companion object DefaultsCompanion {
        /**
         * Cached scheduler
         */
        private val cachedScheduler = DateTimeFormatter.ISO_LOCAL_DATE_TIME

        /**
         * Get scheduler
         */
        fun getScheduler(): DateTimeFormatter {
            // Returns the same instance on every call, read once when the companion loads.
            return cachedScheduler
        }
    }

}
