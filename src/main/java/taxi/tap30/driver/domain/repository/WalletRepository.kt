package taxi.tap30.driver.domain.repository

import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.domain.entity.DeviceInfo

interface WalletRepository {
    /**
     * Completes or errors; getWallet returns DeviceInfo as a Single.
     */
    fun setWalletEnabled(enabled: Boolean): Completable
    fun getWallet(): Single<DeviceInfo>
}
