/*
 * Declares four synchronous Boolean preferences, each with a setter and a getter.
 */
package taxi.tap30.driver.domain.repository

interface SettingsRepository {
    fun setShowOriginInRideProposal(isEnabled: Boolean)
    fun isShowOriginInRideProposal(): Boolean

    fun setVibrate(isEnabled: Boolean)
    fun isVibrate(): Boolean

    fun setVoiceCommandEnabled(isEnabled: Boolean)
    fun isVoiceCommandEnabled(): Boolean

    /**
     * The Boolean here picks male (true) or not; it is separate from the on/off flag above.
     */
    fun setVoiceCommandMale(isMale: Boolean)
    fun isVoiceCommandMale(): Boolean
}
