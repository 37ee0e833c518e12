package taxi.tap30.driver.util

import org.a.a.g
import taxi.tap30.driver.domain.entity.DateGroup

inline val g.relativeDay: DateGroup
    inline get() {
        val today = g.a().j()
        val yesterday = g.a().f(1).j()
        val givenDate = this.j()
        // Anything equal to neither computed value becomes OTHER.
        return when (givenDate) {
            today -> DateGroup.TODAY
            yesterday -> DateGroup.YESTERDAY
            else -> DateGroup.OTHER
        }
    }
