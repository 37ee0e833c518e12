/*
 * Keeps the signed-in user's identity, profile, registration flag and server clock offset in
 * preferences. saveUser writes id, referral code and registration inside a deferred Completable,
 * then chains saveProfile. getUser rebuilds a User from whatever is stored at that moment.
 * setServerTimeDiff and logout write immediately and return an already completed Completable.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.NullProfileException
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.PaymentRepository

class UserRepositoryImpl : PaymentRepository {

    private val firstNamePref = PrefFactory.createStringPref(KEYS.FIRST_NAME, "")
    private var firstName: String by firstNamePref

    private val lastNamePref = PrefFactory.createStringPref(KEYS.LAST_NAME, "")
    private var lastName: String by lastNamePref

    private val emailPref = PrefFactory.createStringPref(KEYS.EMAIL, "")
    private var email: String by emailPref

    private val emailVerifiedPref = PrefFactory.createBooleanPref(KEYS.EMAIL_VERIFIED, false)
    private var emailVerified: Boolean by emailVerifiedPref

    private val phoneNumberPref =  PrefFactory.createStringPref(KEYS.PHONE_NUMBER, "")
    private var phoneNumber: String by phoneNumberPref

    private val userImagePref = PrefFactory.createStringPref(KEYS.USER_IMAGE, "")
    private var userImage: String by userImagePref

    private val userIdPref = PrefFactory.createIntPref(KEYS.USER_ID, -1)
    private var userId: Int by userIdPref

    private val userReferralCodePref = PrefFactory.createStringPref(KEYS.USER_REFERRAL_CODE, "")
    private var userReferralCode: String by userReferralCodePref

    private val userRegisteredPref = PrefFactory.createBooleanPref(KEYS.USER_REGISTERED, false)
    private var userRegistered: Boolean by userRegisteredPref

    /**
     * No default is passed here, unlike the other preferences.
     */
    private val serverTimePref = PrefFactory.createLongPref(KEYS.SERVER_TIME_KEY)
    private var serverTime: Long by serverTimePref

    override fun saveUser(user: User): Completable {

        // Completable.create defers these writes, so nothing is stored until the returned
        // Completable is subscribed to.
        val saveUserCompletable = Completable.create { emitter ->
            userId = user.id
            userReferralCode = user.referralCode
            userRegistered = user.registered

            emitter.onComplete()
        }

        // Without a profile nothing is saved and the error is returned directly
        return if (user.profile != null) {
            // The profile is written only after the user fields have been written, because andThen
            // waits for the first Completable to complete.
            saveUserCompletable.andThen(saveProfile(user.profile!!))
        } else {
            Completable.error(NullProfileException())
        }
    }


    /**
     * Null optional fields are stored as defaults: an email of null becomes "", emailVerified null
     * becomes false, and phoneNumber null becomes "". Like saveUser, the writes happen only on
     * subscription.
     */
    fun saveProfile(profile: Profile) = Completable.create { emitter ->
        firstName = profile.firstName
        lastName = profile.lastName
        email = profile.email ?: ""
        emailVerified = profile.emailVerified ?: false
        phoneNumber = profile.phoneNumber ?: ""
        emitter.onComplete()
    }

    override fun getUser(): Single<User> {
        // Values are read when getUser is called, not at subscription. With nothing saved, the
        // User has id -1, empty names, email and phone, emailVerified false and registered false.
        // No image is included.
        val profile = Profile(
                firstName = firstName,
                lastName = lastName,
                email = email,
                emailVerified = emailVerified,
                phoneNumber = phoneNumber

        )
        return Single.just(User(
                id = userId,
                referralCode = userReferralCode,
                profile = profile,
                registered = userRegistered
        ))
    }

    // Stores the offset between the server clock and the local clock
    override fun setServerTimeDiff(serverTime: Long?): Completable {
        // For example, a server time of 1,000,500 against a local clock of 1,000,000 stores 500. A
        // null server time keeps the previous offset.
        serverTime?.let { this.serverTime = it - System.currentTimeMillis() }
        return Completable.complete()
    }

    override fun logout(): Completable {
        // Only the registration flag is cleared. Id, referral code, profile fields and the time
        // offset stay stored.
        userRegistered = false
        return Completable.complete()
    }

    private object KEYS {
        const val USER_ID = "user_id"
        const val USER_IMAGE = "profile_image"
        const val USER_REFERRAL_CODE = "user_referral_code"
        const val USER_REGISTERED = "user_registered"
        const val SERVER_TIME_KEY = "server_time"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val EMAIL = "email"
        const val EMAIL_VERIFIED = "email_verified"
        const val PHONE_NUMBER = "phone_number"
    }
}
