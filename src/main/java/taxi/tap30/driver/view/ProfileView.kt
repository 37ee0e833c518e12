/*
 * Declares calls for profile settings: loading for congestion, positive credit and line, the ride
 * category, an error text, and a Boolean setter for each option.
 */
package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.RideKind

interface ProfileView {
    fun hideCongestionLoading()
    fun showCongestionLoading()
    /**
     * Takes no value, unlike setCongestionEnabled, so the resulting state depends on the
     * implementing view.
     */
    fun toggleCongestion()
    fun showPositiveCreditLoading()
    fun hidePositiveCreditLoading()
    fun togglePositiveCredit()
    fun showRideCategory(rideKind: RideKind)
    fun setLineLoading(loading: Boolean)
    fun showError(message: String)
    fun setCongestionEnabled(enabled: Boolean)
    fun setShowOrigin(enabled: Boolean)
    fun setVibrationEnabled(enabled: Boolean)
    fun setPositiveCreditEnabled(enabled: Boolean)
    fun setVoiceCommandEnabled(enabled: Boolean)
    fun setVoiceCommandMale(enabled: Boolean)
}
