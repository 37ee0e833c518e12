/*
 * Constructs message and lookup use cases; each call creates a new object from the executor, the
 * post-execution thread and one repository or data store, plus a BooleanSubject that takes no
 * inputs.
 */
package taxi.tap30.driver.di.factory

import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore
import taxi.tap30.driver.domain.driver.GetOfflineMessage
import taxi.tap30.driver.domain.driver.GetRatingMessage
import taxi.tap30.driver.domain.interactor.lookup.LookupUseCase
import taxi.tap30.driver.domain.message.GetUnreadMessageCount
import taxi.tap30.driver.domain.repository.ChatRepository
import taxi.tap30.driver.domain.repository.LookupRepository
import taxi.tap30.driver.domain.subject.BooleanSubject

/**
 * Provides dependencies for offline message use cases
 */
class OfflineMessageModule {

    fun createOfflineMessageUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, offlineMessageDataStore: DriverLocationDataStore): GetOfflineMessage {
        // The data store argument is typed DriverLocationDataStore and goes to GetOfflineMessage
        // third, after the executor and thread.
        return GetOfflineMessage(useCaseExecutor, postExecutionThread,offlineMessageDataStore)
    }

    fun createBaseUseCase(): BooleanSubject {
        // Takes nothing, so each call yields a separate BooleanSubject, and callers that need one
        // shared subject must keep and reuse the returned instance.
        return BooleanSubject()
    }

    fun createRatingMessageUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, ratingMessageDataStore: DriverInfoDataStore): GetRatingMessage {
        return GetRatingMessage(useCaseExecutor, postExecutionThread, ratingMessageDataStore)
    }

    fun createRideUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, repository: ChatRepository): GetUnreadMessageCount {
        // Built from a ChatRepository, whereas the two use cases above it are built from data
        // stores.
        return GetUnreadMessageCount(useCaseExecutor, postExecutionThread, repository)
    }

    fun createLookupUseCase(useCaseExecutor: UseCaseExecutor, postExecutionThread: PostExecutionThread, repository: LookupRepository): LookupUseCase {
        return LookupUseCase(useCaseExecutor, postExecutionThread, repository)
    }
}
