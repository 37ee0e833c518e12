/*
 * Confirms a phone number in two steps. Device info is fetched first, then sent with the token and
 * the app's package name to the repository, which returns a user paired with a string.
 */
package taxi.tap30.driver.domain.g.account

import android.content.Context
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.User
import taxi.tap30.driver.domain.repository.RideRepository
import taxi.tap30.driver.domain.repository.WalletRepository

class RegisterDeviceUseCase (
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val registrationRepository: RideRepository,
    private val deviceInfoRepository: WalletRepository,
    private val context: Context
) : BaseUseCase<Pair<User, String>, String>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(token: String?): Single<Pair<User, String>> =
        deviceInfoRepository.getDeviceInfo()
            .flatMap {
                // The token is force-unwrapped inside flatMap, so a null token fails the Single
                // after device info arrives rather than while building.
                registrationRepository.confirmPhoneNumber(token!!, it, context.applicationContext.packageName)
            }
}
