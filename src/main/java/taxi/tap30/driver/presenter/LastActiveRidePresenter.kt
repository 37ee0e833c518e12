package taxi.tap30.driver.presenter

import timber.log.Timber
import io.reactivex.functions.Consumer
import taxi.tap30.driver.domain.g.drive.GetLastActiveRideUseCase
import taxi.tap30.driver.view.MessageView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class LastActiveRidePresenter(private val getLastActiveRide: GetLastActiveRideUseCase) :
    AttachedViewPresenter<MessageView>() {

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchLastActiveRide()
    }

    private fun fetchLastActiveRide() {
        // The result reaches the view only through runWhenAttached, never through a direct view
        // reference.
        addDisposable(getLastActiveRide.execute(null)
            .subscribe({ lastActiveRide ->
                runWhenAttached { it.showChatMessage(lastActiveRide.rideReport) }
            }, ErrorLogger))
    }

    /**
     * A single shared handler: a failed load is only passed to Timber.e with its message, and the
     * view is left unchanged.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e("An error occurred trying to fetch last active ride : ${t.message}")
        }
    }
}
