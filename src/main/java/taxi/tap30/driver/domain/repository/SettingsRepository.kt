package taxi.tap30.driver.domain.repository

/**
 * Four synchronous Boolean settings, each a setter and getter pair.
 */
interface SettingsRepository {
    fun setSoundEnabled(isEnabled: Boolean)
    fun isSoundEnabled(): Boolean

    fun setVibrate(isEnabled: Boolean)
    fun isVibrate(): Boolean

    fun setNightMode(isEnabled: Boolean)
    fun isNightMode(): Boolean

    fun setLocationSharing(isSharing: Boolean)
    fun isLocationSharing(): Boolean
}
