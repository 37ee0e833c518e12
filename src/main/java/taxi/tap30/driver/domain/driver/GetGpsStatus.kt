/*
 * Reports whether the GPS location provider is enabled, as ON or OFF; callers pass null, as no
 * input is read.
 */
package taxi.tap30.driver.domain.driver

import android.location.LocationManager
import core.executor.PostExecutionThread
import core.executor.UseCaseExecutor
import core.usecase.BaseUseCase
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.OnOffState

class GetGpsStatus(
    useCaseExecutor: UseCaseExecutor,
    postExecutionThread: PostExecutionThread,
    private val locationManager: LocationManager
) : BaseUseCase<OnOffState, Void?>(useCaseExecutor, postExecutionThread) {
    override fun buildUseCase(void: Void?): Single<OnOffState> {
        return fetchGpsStatus(void)
    }

    private fun fetchGpsStatus(void: Void?): Single<OnOffState> {
        // Only GPS_PROVIDER counts. The check runs when buildUseCase is called, and Single.just
        // keeps that answer for every later subscription.
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Single.just(OnOffState.ON)
        } else {
            Single.just(OnOffState.OFF)
        }
    }
}
