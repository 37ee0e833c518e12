/*
 * Carries a receipt row's title, value and background colour as three strings that can pass
 * through a Parcel.
 */
package taxi.tap30.driver.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class DriverRideReceiptItemViewModel(val title: String, val value: String, val backgroundColor: String) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Fields are written in the same order the Parcel constructor reads them. Changing one side
     * alone shifts every field that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DriverRideReceiptItemViewModel> {
            override fun createFromParcel(parcel: Parcel): DriverRideReceiptItemViewModel {
                return DriverRideReceiptItemViewModel(parcel)
            }

            override fun newArray(size: Int): Array<DriverRideReceiptItemViewModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
