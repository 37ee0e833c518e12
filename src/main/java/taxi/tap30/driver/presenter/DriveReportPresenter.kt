package taxi.tap30.driver.presenter

import com.logger.core.Logger
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.g.drive.GetDriveUseCase
import taxi.tap30.driver.view.TripHistoryView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Presenter for [TripHistoryView] screen
 */
class DriveReportPresenter(private val getDriveReport: GetDriveUseCase, private val errorParser: ErrorMapper) :
    AttachedViewPresenter<TripHistoryView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()

        // The drive id returned by getDriveId becomes the argument of the report request.
        // applyThemeColor is called right after the request is subscribed, before any result
        // arrives.
        runWhenAttached {
            loadDriveReport(it.getDriveId())
            it.applyThemeColor()
        }

    }

    /**
     * Loads the drive report and shows it on the view
     */
    private fun loadDriveReport(driveId: String) {
        // The loading indicator is shown on subscribe. doFinally hides it after success, error or
        // disposal.
        addDisposable(getDriveReport.execute(driveId)
            .doOnSubscribe {
                runWhenAttached {
                    it.showHistoryLoading()
                }
            }
            .doFinally {
                runWhenAttached {
                    it.hideHistoryLoading()
                }
            }
            .subscribe(
                { driveReport ->
                    runWhenAttached {
                        it.showHistoryItem(driveReport)
                    }
                },
                { throwable ->
                    Logger.e("Error in getDriveReport $throwable : ${throwable.message} ")
                    runWhenAttached {
                        it.showHistoryError(
                            errorParser.mapErrorToMessage(throwable)
                        )
                    }
                }
            ))
    }
}
