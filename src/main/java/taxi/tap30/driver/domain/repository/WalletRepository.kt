package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DeviceInfo

interface WalletRepository {
    /**
     * Completes or errors; getDeviceInfo returns DeviceInfo as a Single.
     */
    fun setAllowDrawingOnScreen(enabled: Boolean): Completable
    fun getDeviceInfo(): Single<DeviceInfo>
}
