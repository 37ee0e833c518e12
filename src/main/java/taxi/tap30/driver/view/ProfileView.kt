package taxi.tap30.driver.view

import taxi.tap30.driver.domain.entity.RideKind

interface ProfileView {
    fun showNameEditor()
    fun showPhoneEditor()
    fun showAvatarPicker()
    fun hideEditors()
    fun showSaving()
    fun hideSaving()
    fun showProfile(profileData: RideKind)
    /**
     * Each setting is pushed as its own boolean call; there is no batch setter.
     */
    fun setNotificationsEnabled(enabled: Boolean)
    fun showName(carData: String)
    fun setSoundEnabled(enabled: Boolean)
    fun setVibrationEnabled(enabled: Boolean)
    fun setNightMode(enabled: Boolean)
    fun setLocationSharing(enabled: Boolean)
    fun setAutoAccept(enabled: Boolean)
    fun setPromoAlerts(enabled: Boolean)
}
