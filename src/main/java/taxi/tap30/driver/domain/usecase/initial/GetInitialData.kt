/*
 * Fetches the app config once and fans its fields out into many data stores and repositories as
 * side effects inside a flatMap. It then sets the driver status and emits the same config object.
 * The writes run in source order within the mapper, so a later write never runs if an earlier one
 * throws, because RxJava turns an exception thrown in the mapper into an error of the returned
 * Single. Errors from getAppConfig itself reach the subscriber. A failure of the final status
 * update is logged and swallowed.
 */
package taxi.tap30.driver.domain.usecase.initial

import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import com.logger.core.Logger
import taxi.tap30.driver.domain.entity.ActiveDrive
import taxi.tap30.driver.domain.entity.DriveStatus
import taxi.tap30.driver.domain.entity.DriverCongestion
import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.domain.entity.InboxInfo
import taxi.tap30.driver.domain.entity.InitialData
import taxi.tap30.driver.domain.entity.MotivationData
import taxi.tap30.driver.domain.entity.ProfilePageData
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore
import taxi.tap30.driver.domain.datastore.DriveDataStore
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore
import taxi.tap30.driver.domain.datastore.EntityListDataStore
import taxi.tap30.driver.domain.datastore.HeatmapDataStore
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore
import taxi.tap30.driver.domain.datastore.CountDataStore
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore
import taxi.tap30.driver.domain.datastore.TokenDataStore
import taxi.tap30.driver.domain.repository.AppInfoRepository
import taxi.tap30.driver.domain.repository.PaymentRepository
import taxi.tap30.driver.domain.repository.DriverRepository
import taxi.tap30.driver.domain.repository.UserRepository

class GetInitialData(useCaseExecutor: UseCaseExecutor,
                     postExecutionThread: PostExecutionThread,
                     private val initialRepository: AppInfoRepository,
                     private val profilePageDataStore: HeatmapDataStore,
                     private val supportPhoneNumberDataStore: ReferralCodeDataStore,
                     private val driverCongestionDataStore: OnlineStatusDataStore,
                     private val offlineMessageDataStore: DriverLocationDataStore,
                     private val activeDriveDataStore: ActiveDriveDataStore,
                     private val cancelRideDataStore: EntityListDataStore,
                     private val ridePollingFrequency: CountDataStore,
                     private val inboxInfoDataStore: InboxInfoDataStore,
                     private val supportLinkDataStore: TokenDataStore,
                     private val motivationInfoDataStore: DriveDataStore,
                     private val ratingMessageDataStore: DriverInfoDataStore,
                     private val driverRepository: DriverRepository,
                     private val driveRepository: UserRepository,
                     private val userRepository: PaymentRepository,
                     private val backgroundCheckAlertDataStore: BackgroundCheckAlertDataStore
) : BaseUseCase<InitialData, Void>(useCaseExecutor, postExecutionThread) {

    override fun buildUseCase(v: Void?): Single<InitialData> {
        return initialRepository.getAppConfig()
                .flatMap(Function { initialData ->
                    userRepository.setServerTimeDiff(initialData.serverTime)

                    // Congestion data is written as a pair of the show flag and the zone pass
                    // value.
                    driverCongestionDataStore.save(DriverCongestion(initialData.showCongestionPass,
                            initialData.congestionZonePass))

                    offlineMessageDataStore.save(DriverMessage(initialData.offlinePopupMessage.title,
                            initialData.offlinePopupMessage.text))

                    // callCenterNumber goes both into this profile page record and, a few lines
                    // below, into supportPhoneNumberDataStore.
                    profilePageDataStore.save(ProfilePageData(initialData.telegramChannelUrl,
                            initialData.callCenterNumber, initialData.selectedCategoryType,
                            initialData.additionalCategoryType, initialData.serviceCategories))

                    cancelRideDataStore.save(initialData.cancellationReasons)

                    supportPhoneNumberDataStore.save(initialData.callCenterNumber)

                    // Copying the value to a local val lets the null check smart-cast it for save.
                    val backgroundCheckAlert = initialData.backgroundCheckAlert
                    if (backgroundCheckAlert != null) {
                        // A missing alert calls clear() instead of save, so the value saved for an
                        // earlier alert is not left in the store.
                        backgroundCheckAlertDataStore.save(backgroundCheckAlert)
                    } else {
                        backgroundCheckAlertDataStore.clear()
                    }

                    // a zero frequency from the server falls back to polling every 5
                    if (initialData.pullFrequency == 0)
                        // Only an exact 0 is replaced, so 0 gives 5, 12 gives 12 and -1 is saved
                        // as -1.
                        ridePollingFrequency.save(5)
                    else
                        ridePollingFrequency.save(initialData.pullFrequency)


                    val activeDrive = initialData.activeDrive
                    // A present drive is saved to the drive repository, its id is saved, and unless
                    // cancelled it is written to the active drive store.
                    if (activeDrive != null) {
                        // For a CANCELED drive the store is cleared here and the save below is
                        // skipped, so the store ends up cleared while driveRepository still
                        // receives the drive and its id.
                        if (activeDrive.status == DriveStatus.CANCELED) {
                            activeDriveDataStore.clear()
                        }
                        // These two repository writes happen for any non-null drive, whatever its
                        // status.
                        driveRepository.setCurrentDrive(activeDrive)
                        driveRepository.saveDriveId(activeDrive.id)
                        if (activeDrive.status != DriveStatus.CANCELED) activeDriveDataStore.save(activeDrive)
                    } else {
                        // With no active drive the store is cleared.
                        activeDriveDataStore.clear()
                    }

                    // The inbox record pairs the last dashboard message with the dashboard message
                    // count.
                    inboxInfoDataStore.save(InboxInfo(initialData.lastDashboardMessage,
                            initialData.dashboardMessagesCount))

                    supportLinkDataStore.save(initialData.supportLinkUrl)

                    // The motivation record combines the homepage design type, the report message,
                    // the unaccepted request count and the time wasted.
                    motivationInfoDataStore.save(MotivationData(initialData.homepageDesignType,
                            initialData.motivationReportMessage,
                            initialData.numOfUnacceptedRequests,
                            initialData.timeWasted))

                    ratingMessageDataStore.save(initialData.ratingMessage)

                    // setStatus is the only step whose result the returned Single waits for;
                    // toSingle emits initialData once it completes.
                    driverRepository.setStatus(initialData.status)
                            .toSingle(Callable { initialData })
                            .onErrorResumeNext(Function<Throwable, Single<InitialData>> { e ->
                                Logger.error("GetInitialData", e)
                                // A status error is logged and replaced by the same initialData,
                                // so subscribers still receive the config, and every store write
                                // above has already been done.
                                Single.just(initialData)
                            })

                })
    }


}
