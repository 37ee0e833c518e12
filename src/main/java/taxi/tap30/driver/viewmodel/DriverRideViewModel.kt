package taxi.tap30.driver.viewmodel

import android.os.Parcel
import android.os.Parcelable
import taxi.tap30.driver.domain.entity.PaymentTip

/**
 * A finished ride shown for rating: its id, the payment tips and the receipt rows.
 */
data class DriverRideViewModel(
    val rideId: Int,
    val paymentTips: List<PaymentTip>,
    val receiptItems: List<DriverRideReceiptItemViewModel>?
) : Parcelable {
    // Each tip travels as its text and its background colour, in two lists of the same order.
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.createStringArrayList()!!.zip(parcel.createStringArrayList()!!) { text, color -> PaymentTip(text, color) },
            parcel.createTypedArrayList(DriverRideReceiptItemViewModel.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rideId)
        parcel.writeStringList(paymentTips.map { it.text })
        parcel.writeStringList(paymentTips.map { it.backgroundColor })
        parcel.writeTypedList(receiptItems)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverRideViewModel> {
            override fun createFromParcel(parcel: Parcel): DriverRideViewModel {
                return DriverRideViewModel(parcel)
            }

            override fun newArray(size: Int): Array<DriverRideViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
