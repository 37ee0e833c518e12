package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.ErrorMapper
import taxi.tap30.driver.domain.driver.GetDriverCredit
import taxi.tap30.driver.view.SummaryView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class ProfilePresenter(
        private val getDriverPersonalInformation: GetDriverCredit,
        private val errorParser: ErrorMapper
) : AttachedViewPresenter<SummaryView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        loadDriverProfile()
    }

    private fun loadDriverProfile() {
        runWhenAttached {
            // The loading bar is shown and any earlier error dismissed before the request
            // starts.
            view?.run {  showLoading();hideError(); }
        }
        // Both paths call hideLoading first, then either the summary or the mapped error
        // message.
        addDisposable(getDriverPersonalInformation.execute(null).subscribe({ driverProfile ->
            runWhenAttached {
                view?.run {
                    hideLoading()
                    showSummary(driverProfile)
                }
            }
        }, { throwable ->
            runWhenAttached {
                view?.run {
                    hideLoading()
                    showSummaryError(
                            errorParser.mapErrorToMessage(throwable)
                    )
                }
            }
            Timber.e("Error occurred on fetch driver information, ${throwable.message}")
        }))
    }
}
