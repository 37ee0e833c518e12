package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import taxi.tap30.driver.domain.entity.EssentialWorkingModule

interface PushTokenRepository {

    /**
     * Completes once registration with the given module finishes.
     */
    fun registerPushToken(it: EssentialWorkingModule): Completable
}
