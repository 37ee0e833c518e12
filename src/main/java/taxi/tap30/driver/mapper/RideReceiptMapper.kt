/*
 * Builds the end-of-trip summary for a Drive from several sources: the driver income, the last
 * ride's passenger share and payment method, one cost receipt per finished ride, a drive-level
 * receipt when present, and a rating entry for each finished ride whose passenger is not yet
 * rated. Ordinals come from positions in drive.rides, so unfinished rides leave gaps in the
 * numbering.
 */
package taxi.tap30.driver.mapper

import android.content.Context
import io.reactivex.functions.Function
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriveReceipt
import taxi.tap30.driver.domain.entity.DriveReceiptItem
import taxi.tap30.driver.domain.entity.RideStatus
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.viewmodel.EndOfTripViewModel
import taxi.tap30.driver.viewmodel.RateViewModel

class RideReceiptMapper(private val context: Context) : Function<Drive, EndOfTripViewModel> {
    /**
     * Maps input [Drive] to [EndOfTripViewModel]
     *
     * @return [EndOfTripViewModel]
     */
    override fun apply(drive: Drive): EndOfTripViewModel {
        return toViewModel(drive)
    }

    fun toViewModel(drive: Drive): EndOfTripViewModel {

        // The last ride supplies the share and payment method. An empty rides list throws here
        // because the index becomes -1.
        val lastRide = drive.rides[drive.rides.size.minus(1)]
        // The share is truncated to Int, and a null share stays null.
        val passengersShare = lastRide.passengerShare?.toInt()
        val farePaymentMethod = lastRide.paymentMethod

        val driveReceipts = mutableListOf<DriveReceipt>()
        var passengerRates = mutableListOf<RateViewModel>()

        drive.rides.forEachIndexed { index, ride ->

            if (ride.status == RideStatus.FINISHED) {
                // A null receipt list still produces a DriveReceipt, with null items.
                val receiptItems = ride.driverRideReceiptItems?.map {
                    DriveReceiptItem(
                        it.title,
                        it.value,
                        it.isHighlighted
                    )
                }

                val driveReceipt =
                    DriveReceipt(
                        context.getString(
                            R.string.ridecost,
                            (index + 1).ordinalName()
                        ), receiptItems
                    )
                driveReceipts.add(driveReceipt)

                // Only finished rides can reach this point, so only they are offered for rating.
                if (!ride.isPassengerRated)
                    passengerRates.add(
                        RateViewModel(
                            ride.rideId,
                            rate = null, passengerSequence = (index + 1).ordinalName()
                        )
                    )
            }
        }

        // The drive-level receipt is appended after all per-ride receipts. Its item values are
        // wrapped in the toman string resource, while per-ride item values are kept raw.
        drive.driveReceipt?.let {
            driveReceipts.add(DriveReceipt(it.title, it.items?.map { DriveReceiptItem(it.title, context.getString(R.string.toman, it.value), it.isHighlighted) }))
        }

        return EndOfTripViewModel(
            drive.driverIncome,
            passengersShare,
            farePaymentMethod,
            driveReceipts,
            passengerRates
        )
    }
}
