/*
 * Classifies a date-time as today, yesterday or another day against the device's current local
 * date.
 */
package taxi.tap30.driver.util

import org.threeten.bp.LocalDateTime
import taxi.tap30.driver.domain.entity.DateGroup

inline val LocalDateTime.relativeDay: DateGroup
    inline get() {
        val today = LocalDateTime.now().toLocalDate()
        val yesterday = LocalDateTime.now().minusDays(1).toLocalDate()
        // Only the dates are compared, so the time of day does not matter: 00:05 today is TODAY
        // and 23:59 yesterday is YESTERDAY.
        val givenDate = this.toLocalDate()
        return when (givenDate) {
            today -> DateGroup.TODAY
            yesterday -> DateGroup.YESTERDAY
            else -> DateGroup.OTHER
        }
    }
