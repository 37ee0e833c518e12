/*
 * Rating state for one ride; isLoading, rate and isRated are var so they change in place, and the
 * class is Serializable.
 */
package taxi.tap30.driver.viewmodel

import java.io.Serializable

data class RateViewModel(val rideId: Int,
                         var isLoading: Boolean = false,
                         var rate: RateQuality?,
                         var isRated: Boolean = false,
                         val passengerSequence: String):Serializable
