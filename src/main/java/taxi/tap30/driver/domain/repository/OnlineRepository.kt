/*
 * Declares a single call that sends the driver's congestion-zone pass flag as a Boolean and
 * completes without a value.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Completable

interface OnlineRepository {

    fun setDriverCongestion(congestionZonePass: Boolean): Completable
}
