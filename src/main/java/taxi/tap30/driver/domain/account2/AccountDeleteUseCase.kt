package taxi.tap30.driver.domain.account2

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.CompletableUseCase
import io.reactivex.Completable
import io.reactivex.functions.Action
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.entity.DeveloperSettingsInfo
import taxi.tap30.driver.domain.repository.SessionRepository

/**
 * Use case for delete current account of drive.
 *
 * @property accountManager an instance of [AccountManager2] to delete the current account.
 * @property developerSettingsRepository an instance of [SessionRepository] to reset developer settings.
 *
 * @param useCaseExecutor an instance of [UseCaseExecutor] to execute this use case.
 * @param postExecutionThread an instance of [PostExecutionThread] to define which [Scheduler]
 * should be load on to listen on that objects.
 */
class AccountDeleteUseCase(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val accountManager: AccountManager2,
    private val developerSettingsRepository: SessionRepository
) : CompletableUseCase<Void>(useCaseExecutor, postExecutionThread) {
    /**
     * Delete current account of drive and then reset the developer settings.
     *
     * @param param not used.
     * @return [Completable] as result of use case.
     */
    override fun buildUseCase(param: Void?): Completable {
        // logout() is called as soon as the chain is built. The settings reset is wrapped
        // in a second Completable and does not run yet.
        return accountManager.logout().concatWith(
            Completable.fromAction(Action {
                // fromAction runs this write only on subscription, and writes it again on each
                // resubscription. The settings values are fixed, not taken from any input.
                developerSettingsRepository.saveSettings(
                    DeveloperSettingsInfo(false, 0.0F, 0.0F, 0.0F, 0.0F, 5, 0.0F)
                )
            }))
    }
}
