/*
 * Builds the account objects by hand, one method per object; the class has no fields and caches
 * nothing, so every call returns a new instance. The pieces chain: a Retrofit instance yields the
 * RegistrationApi behind the RideRepository, createUserRepository's PaymentRepository feeds
 * UserUpdate and UserQuery, and createDeviceInfoRepository's WalletRepository feeds
 * UpdateDeviceInfoUseCase, so a repository must be built before the use case that takes it.
 */
package taxi.tap30.driver.di.factory

import android.content.Context
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import retrofit2.Retrofit
import taxi.tap30.api.RegistrationApi
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.data.repository.DeviceInfoRepository
import taxi.tap30.driver.data.repository.RegistrationRepositoryImpl
import taxi.tap30.driver.data.repository.UserRepositoryImpl
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.g.account.IsAuthenticatedUseCase
import taxi.tap30.driver.domain.account2.AccountDeleteUseCase
import taxi.tap30.driver.domain.account2.UserQuery
import taxi.tap30.driver.domain.account2.UserUpdate
import taxi.tap30.driver.domain.repository.PaymentRepository
import taxi.tap30.driver.domain.repository.RideRepository
import taxi.tap30.driver.domain.repository.SessionRepository
import taxi.tap30.driver.domain.repository.WalletRepository
import taxi.tap30.driver.domain.usecase.UpdateDeviceInfoUseCase
import taxi.tap30.driver.errors.ErrorMessageParser

/**
 * Provides dependencies for account use cases
 */
class AccountModule {
    fun createDeveloperSettingsUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        accountManager: AccountManager2,
        developerSettingsRepository: SessionRepository
    ): AccountDeleteUseCase {
        // Arguments pass through in declared order, so the SessionRepository parameter becomes the
        // fourth constructor argument of AccountDeleteUseCase.
        return AccountDeleteUseCase(
            useCaseExecutor,
            postExecutionThread,
            accountManager,
            developerSettingsRepository
        )
    }

    fun createAccountUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        accountManager: AccountManager2
    ): IsAuthenticatedUseCase {
        return IsAuthenticatedUseCase(
            useCaseExecutor,
            postExecutionThread,
            accountManager
        )
    }

    fun createAnalyticsTracker(
        context: Context,
        analyticsAgent: EventReporter
    ): ErrorMapper {
        // The ErrorMapper handed back is an ErrorMessageParser built from the Android context and
        // the EventReporter.
        return ErrorMessageParser(context, analyticsAgent)
    }

    fun createUserUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        userRepository: PaymentRepository
    ): UserUpdate {
        return UserUpdate(
            useCaseExecutor,
            postExecutionThread,
            userRepository
        )
    }

    fun createUserRepository(): PaymentRepository {
        // Takes no arguments, so each UserRepositoryImpl is independent; for UserUpdate and
        // UserQuery to share one repository, the caller must pass the same instance to both.
        return UserRepositoryImpl()
    }

    fun createRegistrationRepository(
        api: RegistrationApi,
        manager: AccountManager2
    ): RideRepository {
        return RegistrationRepositoryImpl(api, manager)
    }

    fun createDeviceInfoRepository(context: Context): WalletRepository {
        // The second constructor argument is a fixed integer literal, passed unchanged on every
        // call.
        return DeviceInfoRepository(context, 100000092)
    }

    fun createRegistrationApi(retrofit: Retrofit): RegistrationApi {
        // Retrofit generates the RegistrationApi implementation from the interface's annotations,
        // so the base URL and converters come from the Retrofit instance passed in.
        return retrofit.create(RegistrationApi::class.java)
    }

    fun createDeviceInfoUseCase(
        postExecutionThread: PostExecutionThread,
        useCaseExecutor: UseCaseExecutor,
        deviceInfoRepository: WalletRepository
    ): UpdateDeviceInfoUseCase {
        // The parameters list the thread before the executor, but the constructor gets the
        // executor first, as in the other factories here.
        return UpdateDeviceInfoUseCase(useCaseExecutor, postExecutionThread, deviceInfoRepository)
    }

    fun createUserProfileUseCase(
        useCaseExecutor: UseCaseExecutor,
        postExecutionThread: PostExecutionThread,
        userRepository: PaymentRepository
    ): UserQuery {
        return UserQuery(useCaseExecutor, postExecutionThread, userRepository)
    }
}
