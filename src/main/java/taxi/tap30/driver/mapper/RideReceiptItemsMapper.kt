/*
 * Flattens the receipts of every ride in a Drive into one display list. For each ride that has
 * receipt items, it adds a header row naming the ride by its ordinal position, then one row per
 * item with its title, value and background color. Rides whose receipt list is null are skipped
 * completely.
 */
package taxi.tap30.driver.mapper

import android.content.Context
import io.reactivex.functions.Function
import ir.snappis.tcanal.R
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.viewmodel.DriverRideReceiptItemViewModel

class RideReceiptItemsMapper(private val context: Context) :
    Function<Drive, ArrayList<DriverRideReceiptItemViewModel>> {

    override fun apply(input: Drive): ArrayList<DriverRideReceiptItemViewModel> {

        return toItemViewModels(input)
    }

    fun toItemViewModels(drive: Drive): ArrayList<DriverRideReceiptItemViewModel> {
        val itemViewModels: MutableList<DriverRideReceiptItemViewModel> = mutableListOf()

        // The ordinal comes from i, which counts every ride. For rides [A, null, C], headers
        // appear for the first and third rides only.
        for (i in 0.rangeTo(drive.rides.size - 1)) {
            val receiptItems = drive.rides[i].driverRideReceiptItems

            if (receiptItems != null) {
                // The header row has an empty value and a fixed color, unlike item rows, which
                // take their color from the data.
                itemViewModels.add(
                    DriverRideReceiptItemViewModel(
                        context.getString(
                            R.string.ridereceipt_title_item,
                            (i + 1).ordinalName()
                        ), "", "#FFFFFF"
                    )
                )

                for (receiptItem in receiptItems) {
                    itemViewModels.add(
                        DriverRideReceiptItemViewModel(
                            receiptItem.title,
                            receiptItem.value,
                            receiptItem.backgroundColor
                        )
                    )
                }
            }
        }

        return ArrayList(itemViewModels)
    }
}
