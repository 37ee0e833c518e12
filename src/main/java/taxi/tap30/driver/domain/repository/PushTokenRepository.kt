package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.EssentialWorkingModule

interface PushTokenRepository {

    /**
     * Completes once the fraud report for the given module finishes.
     */
    fun reportFraud(essentialWorkingModule: EssentialWorkingModule): Completable
}
