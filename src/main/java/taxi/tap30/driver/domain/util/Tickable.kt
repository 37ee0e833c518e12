/*
 * Contract for objects stepped by tick(interval) that report completion through isFinished().
 */
package taxi.tap30.driver.domain.util

interface Tickable {

    fun tick(interval: Int)

    fun isFinished(): Boolean
}
