package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.driver.GetDriverRate
import taxi.tap30.driver.view.RatingView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Loads the driver's score (NPS) once. On the view, hideRatingLoading shows the progress bar and
 * showRatingSubmitted hides it.
 */
class NpsPresenter(private val getDriverRate: GetDriverRate) : AttachedViewPresenter<RatingView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        addDisposable(
            getDriverRate.execute(null)
                .doOnSubscribe { runWhenAttached { it.hideRatingLoading() } }
                .doFinally { runWhenAttached { it.showRatingSubmitted() } }
                .subscribe({ driverRate ->
                    runWhenAttached { it.showRate(driverRate) }
                }) {
                    Timber.e(it.toString())
                }
        )
    }
}
