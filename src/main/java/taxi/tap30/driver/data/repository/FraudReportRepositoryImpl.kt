/*
 * Implements reportFraud by comparing the current time with a stored last-report timestamp and
 * logging when the gap falls within an eight-hour window. The Completable completes in every case
 * and does no other work. The timestamp lives in a long preference whose default of 0 puts any
 * current clock time far outside the window.
 */
package taxi.tap30.driver.data.repository

import io.reactivex.Completable
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.entity.EssentialWorkingModule
import taxi.tap30.driver.domain.repository.PushTokenRepository
import timber.log.Timber

class FraudReportRepositoryImpl() : PushTokenRepository {

    private val lastFraudReportTimePreference = PrefFactory.createLongPref("last_time_fraud_reported_to_server", 0L)
    private var lastTimeFraudReportedToServer by lastFraudReportTimePreference

    override fun reportFraud(essentialWorkingModule: EssentialWorkingModule): Completable {
        return Completable.create {
            // A fraud reported within the threshold window is only logged
            if (System.currentTimeMillis() - lastTimeFraudReportedToServer <= FRAUD_MILLISECONDS_THRESHOLD) {
                Timber.d("Fraud detected, but not going to send it...")
            }

            it.onComplete()
        }
    }
}

// Eight hours in milliseconds
private const val FRAUD_MILLISECONDS_THRESHOLD = 8 * 60 * 60 * 1000
