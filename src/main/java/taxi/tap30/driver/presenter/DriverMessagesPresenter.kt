/*
 * On first attach the inbox is fetched once, and fetched again on each event from the new-message
 * bus. Each successful fetch replaces the stored list and gives the view a copy of it; a failed
 * fetch logs the error and hides the list. selectMessage indexes into that stored list, so a click
 * is resolved against the last fetch that succeeded.
 */
package taxi.tap30.driver.presenter

import timber.log.Timber
import taxi.tap30.driver.domain.driver.GetDriverList
import taxi.tap30.driver.domain.entity.DriverInboxMessage
import taxi.tap30.driver.domain.subject.ProfileSubject
import taxi.tap30.driver.view.TripListView
import taxi.tap30.sdk.arch.presenter.AttachedViewPresenter

/**
 * Loads the driver's inbox messages and opens the one selected; a new-message event reloads them.
 */
class DriverMessagesPresenter(
    private val getDriverList: GetDriverList,
    private val newMessageReceiveBus: ProfileSubject
) : AttachedViewPresenter<TripListView>() {

    /**
     * Replaced whole by each successful fetch. It is empty until the first one arrives and keeps
     * its old contents when a fetch fails.
     */
    private var messages: List<DriverInboxMessage> = emptyList()

    override fun onFirstAttach() {
        super.onFirstAttach()
        fetchMessages()
        addDisposable(newMessageReceiveBus.toObservable().subscribe({ fetchMessages() }, { Timber.d(it.message) }))
    }

    private fun fetchMessages() {
        addDisposable(
            getDriverList.execute(null)
                .subscribe({ list ->
                    messages = list
                    runWhenAttached { it.showTrips(list.toMutableList()) }
                }) {
                    Timber.e(it.toString())
                    runWhenAttached { it.hideTrips() }
                }
        )
    }

    /**
     * The index is the clicked position in the list last shown.
     */
    fun selectMessage(index: Int) {
        // The index must lie within the list last loaded. Before any fetch succeeds, every index
        // is out of range and throws.
        val message = messages[index]
        runWhenAttached { it.showTrip(message) }
    }
}
