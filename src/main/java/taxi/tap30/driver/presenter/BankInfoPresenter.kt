package taxi.tap30.driver.presenter

import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.entity.BankingInfo
import taxi.tap30.driver.domain.driver.GetDriverInfo
import taxi.tap30.driver.domain.driver.UpdateDriver
import taxi.tap30.driver.view.DriverScheduleView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Loads banking info once on first attach and saves edits, reporting both through
 * DriverScheduleView.
 */
class BankInfoPresenter(
        private val getDriverBankingInfo: GetDriverInfo
        , private val updateDriverBankingInfo: UpdateDriver
        , val errorParser: ErrorMapper
) : AttachedViewPresenter<DriverScheduleView>() {

    /**
     * Loading here rather than on every attach avoids refetching when the view reattaches.
     */
    override fun onFirstAttach() {
        super.onFirstAttach()
        loadBankingInfo()
    }

    /**
     * Loads banking information
     *
     */
    private fun loadBankingInfo() {

        // Emit loading event on [DriverScheduleView]
        view?.showLoading()
        // The progress bar is shown before the fetch so both result paths can hide it again; the
        // confirm button is disabled meanwhile.
        view?.disableConfirm()

        // Trigger getting banking info under view control to handle it when error occurred
        addDisposable(getDriverBankingInfo.execute(null).subscribe({ bankInfo ->

            // Emit that operation finished on [DriverScheduleView]
            runWhenAttached {
                // Switched off before showing data, matching the error path below.
                view?.hideLoading()

                // Show received banking info
                view?.showBankingInfo(bankInfo)
            }
        }, { error ->

            // Emit that operation finished on [DriverScheduleView]
            runWhenAttached {
                view?.hideLoading()

                // Show error to user
                view?.showBankingInfoError(errorParser.mapErrorToMessage(error))
            }
        }))
    }


    /**
     * Fields go into BankingInfo in this order; no validation is done here.
     */
    fun saveBankingInfo(
            firstName: String
            , lastName: String
            , ibanNumber: String
            , bankName: String
    ) {
        view?.showLoading()
        view?.disableConfirm()

        addDisposable(updateDriverBankingInfo.execute(

                BankingInfo(
                        firstName
                        , lastName
                        , ibanNumber
                        , bankName
                )
        )
                .subscribe({

                    // Success hides the progress bar and closes the form.
                    runWhenAttached {
                        // Hide any loading
                        this.view?.hideLoading()
                        this.view?.closeAfterSave()
                    }
                }, {

                    // The error path calls the view directly, outside runWhenAttached.
                    view?.hideLoading()
                    view?.showBankingInfoError(errorParser.mapErrorToMessage(it))
                }))
    }
}
