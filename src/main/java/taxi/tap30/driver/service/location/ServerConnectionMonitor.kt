package taxi.tap30.driver.service.location

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import com.logger.core.Logger
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.domain.entity.ResultStatus
import taxi.tap30.driver.domain.event.ServerConnectionEvent
import taxi.tap30.driver.domain.repository.LogoutRepository
import taxi.tap30.driver.domain.subject.ObservableSubject

/**
 * Monitors server connection status using a timer for continuously sending
 * request, and utilizes another operation to get the status of request.
 * This class uses observable pipeline in order to aggregate the outputs
 *
 */
class ServerConnectionMonitor(
        private val serverConnectionRepository: LogoutRepository,
        private val serverConnectionBus: ObservableSubject<ServerConnectionEvent>
) : ManagedService() {


    /**
     * Starts server connection monitoring
     */
    override fun onStart() {
        // One request every 5 seconds, the first after 5 seconds. flatMap lets slow requests
        // overlap, so statuses may arrive out of tick order.
        addDisposable(
                Observable.interval(5, TimeUnit.SECONDS)
                        .flatMap {
                            // Each tick yields exactly one status: OK when checkServerConnection()
                            // completes, ERR on any error.
                            serverConnectionRepository
                                    .checkServerConnection()
                                    .andThen(createDefaultStatusObservable())
                                    /*
                                    Any error is regarded as ERR status
                                     */
                                    .onErrorResumeNext(ErrorToErrStatusFunction)
                        }
                        /*
                        Buffers 20 events with a skip of 1 so:
                        * a single OK among the last 20 events keeps the status OK
                        * short network refreshes do not change the status
                         */
                        .buffer(20, 1)
                        /*
                        Aggregates the last released events
                         */
                        .flatMap(
                                createStatusAggregator()
                        )
                        .subscribe({ connectionStatus ->
                            Logger.debug("The last 20 events about server-connection status make us conclude that the connection-status is $connectionStatus...")
                            // The first event is sent only after 20 statuses, about 100 seconds.
                            // After that, one event is sent per new status.
                            serverConnectionBus.send(ServerConnectionEvent(connectionStatus))
                        }, ConnectionStatusErrorConsumer)
        )
    }

    /**
     * Nothing to stop here; the disposables are cleared by [ManagedService]
     */
    override fun onStop() {

    }

    /**
     * Creates the OK status emitted after each successful request
     */
    private fun createDefaultStatusObservable(): ObservableSource<ResultStatus> = Observable.just(ResultStatus.OK)

    /**
     * Returns the function that makes the final server connection-status
     * from the buffered statuses
     */
    private fun createStatusAggregator(): Function<List<ResultStatus>, ObservableSource<ResultStatus>> =
            ConnectionStatusAggregator
}
