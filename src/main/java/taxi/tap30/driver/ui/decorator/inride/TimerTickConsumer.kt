/*
 * Forwards each interval tick to the decorator's onCountdownTick, along with the ride details and
 * starting seconds captured at construction, so these values stay fixed for the countdown it
 * serves.
 */
package taxi.tap30.driver.ui.decorator.inride

import io.reactivex.functions.Consumer

internal class TimerTickConsumer(
        private val secondsAtStart: Long,
        private val decorator: InRideTimerDecorator,
        private val ordinal: Int,
        private val rideId: Int,
        private val driveId: String,
        private val themeColor: String
) : Consumer<Long> {
    override fun accept(t: Long) {
        decorator.onCountdownTick(t, ordinal, rideId, driveId, themeColor, secondsAtStart)
    }
}
