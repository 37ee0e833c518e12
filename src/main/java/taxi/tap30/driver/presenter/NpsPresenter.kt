package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.driver.GetDriverRate
import taxi.tap30.driver.view.RatingView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Loads the driver's score (NPS) once. The view's progress bar is shown while the request runs
 * and hidden when it ends.
 */
class NpsPresenter(private val getDriverRate: GetDriverRate) : AttachedViewPresenter<RatingView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        addDisposable(
            getDriverRate.execute(null)
                .doOnSubscribe { runWhenAttached { it.showScoreLoading() } }
                .doFinally { runWhenAttached { it.hideScoreLoading() } }
                .subscribe({ driverRate ->
                    runWhenAttached { it.showRate(driverRate) }
                }) {
                    Timber.e(it.toString())
                }
        )
    }
}
