/*
 * Declares the sign-up and login contract: login with a Credential, confirm the phone number,
 * store the token, and finish registration. Only saveToken is synchronous.
 */
package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.Credential
import taxi.tap30.driver.domain.entity.DeviceInfo
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.Referrer
import taxi.tap30.driver.domain.entity.User

interface RideRepository {
    fun login(credential: Credential): Completable
    /**
     * Synchronous, with no Rx completion, unlike the other calls here.
     */
    fun saveToken(token: String)
    /**
     * The String in the returned Pair arrives alongside the User from one confirmation call.
     */
    fun confirmPhoneNumber(confirmationCode: String, deviceInfo: DeviceInfo, packageName: String): Single<Pair<User, String>>
    /**
     * referrer may be null when registration has no referrer.
     */
    fun completeRegistration(profile: Profile, referrer: Referrer?): Single<User>
}
