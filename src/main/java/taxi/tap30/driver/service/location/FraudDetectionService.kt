/*
 * Watches the essential-module event bus, warns the driver when GPS or network stops working, and
 * reports to the server. Each event is paired with a flag that is true only for a GPS or network
 * module whose status does not work well. A true flag vibrates the phone and shows a notification
 * at once. Reporting is debounced, so only the last event of a burst reaches reportFraud, whatever
 * its flag.
 */
package taxi.tap30.driver.service.location

import android.content.Context
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import ir.snappis.tcanal.R
import java.util.concurrent.TimeUnit
import taxi.tap30.driver.data.LocaleContextWrapper
import taxi.tap30.driver.domain.entity.EssentialWorkingModule
import taxi.tap30.driver.domain.repository.PushTokenRepository
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.events.EssentialWorkingModuleEvent
import taxi.tap30.driver.notification.showNotification
import taxi.tap30.driver.util.vibrate
import taxi.tap30.driver.utils.getSupportedLanguage

class FraudDetectionService(private val essentialWorkingModulesBus: ObservableSubject<EssentialWorkingModuleEvent>,
                            private val context: Context,
                            private val fraudRepository: PushTokenRepository) : ManagedService() {


    override fun onStart() {

        val d = essentialWorkingModulesBus.observable.flatMap {
            // combineLatest of two single-value sources emits exactly one Pair per event: the
            // warning flag and the event itself.
            Observable.combineLatest(Observable.just(!it.status.worksWell && (it.status.essentialWorkingModule == EssentialWorkingModule.GPS_MODULE_STATUS || it.status.essentialWorkingModule == EssentialWorkingModule.NETWORK_MODULE_STATUS)),
                    Observable.just(it),
                    BiFunction<Boolean, EssentialWorkingModuleEvent, Pair<Boolean, EssentialWorkingModuleEvent>> { warningShouldShowUp, essentialWorkingModuleEvent ->
                        Pair(warningShouldShowUp, essentialWorkingModuleEvent)
                    })
        }
                .flatMap {
                    if (it.first) {
                        LocaleContextWrapper.wrap(context, getSupportedLanguage())
                        vibrate(context, longArrayOf(0, 450, 200, 400))
                        context.showNotification(
                                1240129091, context.getString(R.string.app_name), context.getString(R.string.gps_internet_fraud_message))
                    }
                    Observable.just(it.second)

                }.debounce(10, TimeUnit.SECONDS).flatMap { m ->
                    fraudRepository.reportFraud(m.status.essentialWorkingModule).toObservable<Any>()
                }

                .subscribe({
                    Timber.d("Fraud detected, going to report to the server...")
                }, {
                    Timber.e("Unusual error occurred during listening to [EssentialWorkingModulesBus]... $it")
                })

        addDisposable(d)
    }

    override fun onStop() {}
}
