package taxi.tap30.driver.service.location

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import taxi.tap30.driver.domain.entity.ResultStatus

internal object ConnectionStatusAggregator : Function<List<ResultStatus>, ObservableSource<ResultStatus>> {

    /**
     * Aggregates the buffered statuses into one status
     */
    override fun apply(t: List<ResultStatus>): ObservableSource<ResultStatus> =
            aggregate(t)

    /**
     * For example, 19 ERR and 1 OK gives OK, while 20 ERR gives ERR. So ERR needs 20 failed
     * requests in a row, about 100 seconds.
     */
    private fun aggregate(bufferedServerConnectionStatus: List<ResultStatus>): ObservableSource<ResultStatus> {

        return Observable.just(
                /*
                A single OK among the buffered statuses means the connection is OK
                 */
                if (bufferedServerConnectionStatus.contains(ResultStatus.OK)) {
                    ResultStatus.OK
                } else {
                    // Also reached for an empty list, since it contains no OK.
                    ResultStatus.ERR
                }
        )
    }
}
