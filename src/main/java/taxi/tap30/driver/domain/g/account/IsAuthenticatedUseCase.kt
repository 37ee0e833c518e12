/*
 * Checks authentication by refreshing the session and blocking until the refresh finishes, then
 * turns the outcome into a Boolean.
 */
package taxi.tap30.driver.domain.g.account

import core.usecase.SyncUseCase
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.account.AccountManager2

class IsAuthenticatedUseCase (
    useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread,
    private val accountManager: AccountManager2
) : SyncUseCase<Void, Boolean>(useCaseExecutor, postExecutionThread) {
    /**
     * Anything thrown by buildUseCase becomes false, so callers always get a plain Boolean.
     */
    fun isAuthenticatedSafely(it: Void?): Boolean {
        return try {
            buildUseCase(it)
        } catch (ignored: Throwable) {
            false
        }
    }

    /**
     * Blocks the calling thread; a completed refresh becomes true through toSingleDefault, and a
     * failed one becomes false through onErrorReturnItem.
     */
    override fun buildUseCase(it: Void?): Boolean {
        return accountManager
            .refreshSession().toSingleDefault(true)
            .onErrorReturnItem(false)
            .blockingGet()
    }
}
