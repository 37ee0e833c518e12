/*
 * Pages through a driver's ride history and keeps every loaded page in memory. Each time, it maps
 * the whole accumulated list into a view model for the wallet view, and it resolves list positions
 * back to loaded entries. The first page loads on first attach, and each further call asks for the
 * current page number.
 */
package taxi.tap30.driver.presenter

import com.logger.core.Logger.logcat
import io.reactivex.Single
import okhttp3.HttpUrl
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.domain.g.drive.GetRidesUseCase
import taxi.tap30.driver.mapper.RideHistoryMapper
import taxi.tap30.driver.view.WalletView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

class RideHistoryPresenter(
        private val rideHistoryUseCase: GetRidesUseCase,
        private val rideHistoryDataMapper: RideHistoryMapper,
        private val httpUrl: HttpUrl
) : AttachedViewPresenter<WalletView>() {

    /**
     * Page to request next. It starts at 1 and advances only after a non-empty page has been
     * mapped, so an empty or failed page is requested again on the next call.
     */
    private var currentPage = 1


    /**
     * Grows with every non-empty page and is never cleared; positions given to showRideHistory and
     * openRideDetails index into it.
     */
    private val rideHistories = arrayListOf<DriverRideHistory>()

    override fun onFirstAttach() {
        super.onFirstAttach()
        loadRideHistories()
    }

    fun loadRideHistories() {
        addDisposable(rideHistoryUseCase.execute(currentPage).doOnSubscribe {
            runWhenAttached { getView()?.showRefresh() }
        }.doFinally {
            runWhenAttached { getView()?.hideRefresh() }
        }.subscribe({
            if (it.isNotEmpty()) {
                rideHistories.addAll(it)
                // The mapper gets the full list, not just the new page: after pages of 10 and 5
                // rides it maps 15.
                addDisposable(Single.just(rideHistories).map(rideHistoryDataMapper).subscribe({ rideHistoryViewModel ->
                    runWhenAttached {
                        currentPage++
                        getView()?.showCard(rideHistoryViewModel)
                        getView()?.finishLoading()
                    }

                }, {
                    logcat("Unusual error occurred, could not emit rideHistories... $it")
                }))
            } else {
                // No more items
                runWhenAttached { getView()?.markEndReached() }
            }
        }, {
            logcat("Could not load the previous rides... $it")

        }))
    }

    fun showRideHistory(position: Int) {
        runWhenAttached {
            val rideHistory = rideHistories[position]
            val url = httpUrl.toString()
            it.showTransaction(rideHistory, url)
        }
    }

    fun openRideDetails(position: Int) {
        runWhenAttached {
            val rideHistory = rideHistories[position]
            it.openTicket(rideHistory.rideId)
        }
    }
}
