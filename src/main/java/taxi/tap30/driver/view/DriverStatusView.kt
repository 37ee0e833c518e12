/*
 * Declares calls to show a car, show or hide an error text, and show or hide loading.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.Car

interface DriverStatusView {
    fun showCarInfo(car: Car)

    fun showError(e: String)

    fun hideError()

    fun showLoading()

    fun hideLoading()
}
