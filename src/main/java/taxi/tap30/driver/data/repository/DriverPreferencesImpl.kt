/*
 * Stores the driver's ride-proposal, vibration and voice-command settings as preferences, with
 * each setter and getter pair reading or writing one delegated property. The stored user id is
 * read once, while the fields initialise, and is passed into all four setting preferences. Because
 * of this, declaration order matters: userIdPref and userId must stay above the setting
 * preferences that read userId, since Kotlin runs property initialisers top to bottom.
 */
package taxi.tap30.driver.data.repository

import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.repository.SettingsRepository

class DriverPreferencesImpl : SettingsRepository {

    /**
     * Defaults to -1 when no id is stored. In that case every setting below is created with the
     * string "-1".
     */
    private val userIdPref = PrefFactory.createIntPref(KEYS.USER_ID, -1)

    private var userId: Int by userIdPref

    // Settings below are stored per user, scoped by the user id read at construction
    private val showOriginInRideProposalPref = PrefFactory.createBooleanPref(userId.toString(),KEYS.SHOW_ORIGIN_IN_RIDE_PROPOSAL, true)

    private var isShowingOriginInRideProposal: Boolean by showOriginInRideProposalPref

    private val vibratePref = PrefFactory.createBooleanPref(userId.toString(),KEYS.ACTIVE_VIBRATION, true)

    private var isEnableVibrate: Boolean by vibratePref

    /**
     * Voice commands start enabled, like origin display and vibration.
     */
    private val voiceCommandPref = PrefFactory.createBooleanPref(userId.toString(),KEYS.VOICE_COMMAND_ENABLE,true)

    private var isVoiceCommandEnable : Boolean by voiceCommandPref

    /**
     * This is the only setting that defaults to false when nothing is stored.
     */
    private val maleVoiceCommandPref = PrefFactory.createBooleanPref(userId.toString(),KEYS.VOICE_COMMAND_MALE,false)

    private var isMaleVoiceCommand : Boolean by maleVoiceCommandPref


    override fun setShowOriginInRideProposal(value: Boolean) {
        isShowingOriginInRideProposal = value
    }

    override fun isShowOriginInRideProposal() = isShowingOriginInRideProposal

    override fun setVibrate(value: Boolean) {
        isEnableVibrate = value
    }

    override fun isVibrate() = isEnableVibrate

    override fun setVoiceCommandEnabled(value: Boolean) {
        isVoiceCommandEnable = value
    }

    override fun isVoiceCommandEnabled() = isVoiceCommandEnable

    override fun setVoiceCommandMale(value: Boolean) {
        isMaleVoiceCommand = value
    }

    override fun isVoiceCommandMale() = isMaleVoiceCommand



    /**
     * USER_ID has the same key string that UserRepositoryImpl uses when it saves the user id.
     */
    private object KEYS {
        const val SHOW_ORIGIN_IN_RIDE_PROPOSAL="ride_proposal_show_origin"
        const val USER_ID = "user_id"
        const val ACTIVE_VIBRATION = "active_vibration"
        const val VOICE_COMMAND_ENABLE = "is_voice_command_enable"
        const val VOICE_COMMAND_MALE = "is_male_voice_command"
    }
}
