/*
 * Bundles a finished trip's driver income, optional passenger share and payment method, receipts
 * and rate view models into one Serializable value.
 */
package taxi.tap30.driver.viewmodel

import java.io.Serializable
import taxi.tap30.driver.domain.entity.DriveReceipt
import taxi.tap30.driver.domain.entity.PaymentMethod

data class EndOfTripViewModel(
        val driverIncome: Int,
        val passengerShare: Int?,
        val paymentMethod: PaymentMethod?,
        val driveReceipts: List<DriveReceipt>,
        val rateViewModels: List<RateViewModel>
) : Serializable
