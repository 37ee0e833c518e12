/*
 * Runs phone-number login and driver registration against RegistrationApi. login sends the
 * credential and remembers its phone number. confirmPhoneNumber sends that number with the code
 * and device details and returns the user with a token. The stored number ties these two calls
 * together, so login must run on the same instance first; otherwise confirmation fails with
 * NoValidPhoneNumberExists. completeRegistration sends the profile and optional referrer, and
 * saveToken passes a token on to the account manager.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import kotlin.Pair
import taxi.tap30.api.RegistrationApi
import taxi.tap30.driver.data.DtoMapper.toCompleteRegistrationRequest
import taxi.tap30.driver.data.DtoMapper.toConfirmPhoneNumberRequest
import taxi.tap30.driver.data.DtoMapper.toRegisterOrLoginRequest
import taxi.tap30.driver.data.toUser
import taxi.tap30.driver.domain.NoValidPhoneNumberExists
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.entity.Confirmation
import taxi.tap30.driver.domain.entity.Credential
import taxi.tap30.driver.domain.entity.DeviceInfo
import taxi.tap30.driver.domain.entity.Profile
import taxi.tap30.driver.domain.entity.Referrer
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.RideRepository

class RegistrationRepositoryImpl(
    private val api: RegistrationApi,
    private val accountManager: AccountManager2
) : RideRepository {
    /**
     * Set only by login and read only by confirmPhoneNumber.
     */
    private var phoneNumber: String? = null

    override fun login(credential: Credential): Completable {
        // The number is stored when login is called, before the request is subscribed. It is kept
        // even if that request later fails.
        phoneNumber = credential.phoneNumber
        return api
            .login(
                toRegisterOrLoginRequest(credential)
            )
            .toCompletable()
    }

    override fun confirmPhoneNumber(
        confirmationCode: String,
        deviceInfo: DeviceInfo, packageName: String
    ): Single<Pair<User, String>> {
        // The local copy lets Kotlin smart-cast the mutable field to non-null in the branch below.
        // It also fixes the number used for this one request.
        val phoneNumber = phoneNumber
        return when {
            phoneNumber != null -> {
                api
                    .confirm(
                        toConfirmPhoneNumberRequest(
                            phoneNumber = phoneNumber,
                            confirmation = Confirmation(confirmationCode),
                            deviceInfo = deviceInfo,
                            packageName = packageName
                        )
                    )
                    .map { confirmPhoneNumberResponse ->
                        Pair(
                            confirmPhoneNumberResponse.data.user.toUser(),
                            confirmPhoneNumberResponse.data.token
                        )
                    }
            }
            else ->
                Single
                    .error<Pair<User, String>>(
                        NoValidPhoneNumberExists()
                    )
        }
    }


    override fun completeRegistration(
        profile: Profile,
        referrer: Referrer?
    ): Single<User> =
        api
            .completeRegistration(toCompleteRegistrationRequest(profile, referrer))
            .map { completeRegistrationResponse ->
                completeRegistrationResponse
                    .apply {
                        // The user object in the response is marked registered before conversion,
                        // so the returned User reports registered whatever value the server sent.
                        data.user.registered = true
                    }
                    .data
                    .user
                    .toUser()
            }

    override fun saveToken(token: String) = accountManager.saveToken(token)
}
