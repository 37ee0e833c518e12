/*
 * Turns any Throwable into a one-item Observable that emits ResultStatus.ERR, so an
 * onErrorResumeNext step can swap a failure for an error status.
 */
package taxi.tap30.driver.service.location

import io.reactivex.Observable
import io.reactivex.functions.Function
import taxi.tap30.driver.domain.entity.ResultStatus

internal object ErrorToErrStatusFunction : Function<Throwable, Observable<ResultStatus>> {

    /**
     * Maps any error to the ERR status
     */
    override fun apply(t: Throwable): Observable<ResultStatus> = toErrStatus(t)

    /**
     * The error is ignored; every input gives the same ERR emission, followed by completion.
     */
    private fun toErrStatus(e: Throwable): Observable<ResultStatus> = Observable.just(ResultStatus.ERR)
}
