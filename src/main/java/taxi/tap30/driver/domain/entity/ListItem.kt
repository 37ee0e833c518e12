/*
 * Defines a closed set of list-row kinds: separators, ride rows, location rows, and ongoing or
 * done status rows. ListItem and RideItem are sealed, so a `when` over them can be exhaustive, and
 * adding a subclass forces every such exhaustive `when` to handle it.
 */
package taxi.tap30.driver.domain.entity

sealed class ListItem {

    data class Separator(val showLine: Boolean) : ListItem()

    /**
     * These parameters are plain constructor arguments, not properties, so the values are read
     * through the NormalRide or LineRide subclass that declares them as vals.
     */
    sealed class RideItem(
        passengerName: String,
        phoneNumber: String,
        paymentMethod: PaymentMethod,
        paymentNotes: List<String>,
        paymentAmount: Long?
    ) : ListItem() {

        data class NormalRide(
            val passengerName: String,
            val waitingTime: Int,
            val phoneNumber: String,
            val paymentMethod: PaymentMethod,
            val paymentNotes: List<String>,
            val paymentAmount: Long?
        ) : RideItem(passengerName, phoneNumber, paymentMethod, paymentNotes, paymentAmount)

        /**
         * Differs from NormalRide only by passengerCount in place of waitingTime.
         */
        data class LineRide(
            val passengerName: String,
            val passengerCount: Int,
            val phoneNumber: String,
            val paymentMethod: PaymentMethod,
            val paymentNotes: List<String>,
            val paymentAmount: Long?
        ) : RideItem(passengerName, phoneNumber, paymentMethod, paymentNotes, paymentAmount)
    }

    data class LocationItem(
        val title: String,
        val description: String?,
        val location: Location2?
    ) : ListItem()

    data class OnGoingItem(val title: String) : ListItem()

    data class DoneItem(
        val title: String,
        val isCancelled: Boolean
    ) : ListItem()
}
