package taxi.tap30.driver.data

import org.a.a.b.b_2

/**
 * Scheduler defaults
 */
class SchedulerDefaults {
    internal companion object DefaultsCompanion {
        /**
         * Cached scheduler
         */
        private val cachedScheduler = b_2.j_3

        /**
         * Get scheduler
         */
        fun getScheduler(): b_2 {
            // Returns the same instance on every call, read once when the companion loads.
            return cachedScheduler
        }
    }

}
