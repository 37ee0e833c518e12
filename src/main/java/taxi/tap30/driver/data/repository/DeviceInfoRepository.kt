/*
 * Builds a DeviceInfo snapshot from Build constants, the network operator name, the app version
 * code and a cloud messaging token held in a preference. It also stores whether drawing on screen
 * is allowed. The operator name is read once, when the repository is created. The token is read
 * each time the deferred Single in getDeviceInfo is subscribed. Both preference fields are
 * property delegates created by PrefFactory.
 */
package taxi.tap30.driver.data.repository

import android.content.Context
import android.content.Context.TELEPHONY_SERVICE
import android.os.Build
import android.telephony.TelephonyManager
import io.reactivex.Completable
import io.reactivex.Single
import taxi.tap30.driver.data.preferences.PrefFactory
import taxi.tap30.driver.domain.entity.DeviceInfo
import taxi.tap30.driver.domain.repository.WalletRepository

class DeviceInfoRepository(context: Context,
                           private val appVersionCode: Int) : WalletRepository {

    private val telephonyManager: TelephonyManager =
        context.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
    private var cloudMessagingToken by PrefFactory.createStringPref("cloud_messaging_token", "")

    private var allowDrawingOnScreen by PrefFactory.createBooleanPref("allow_drawing_onscreen", false)

    /**
     * Read once during construction, so a later change of carrier is not reflected in DeviceInfo.
     */
    private val operatorName = telephonyManager.networkOperatorName

    /**
     * Single.defer runs this block per subscriber, so the token property is read at subscription
     * time rather than when the Single is built.
     */
    override fun getDeviceInfo(): Single<DeviceInfo> = Single.defer<DeviceInfo> {
        val OS = Build.VERSION.SDK_INT.toString()
        val make = Build.MANUFACTURER
        val model = Build.MODEL
        val carrier = operatorName
        val appVersion = appVersionCode.toString()
        val cloudMessagingToken = this@DeviceInfoRepository.cloudMessagingToken
        val deviceInfo = DeviceInfo(
            osVersion = OS,
            deviceVendor = make,
            deviceModel = model,
            operator = carrier,
            appVersion = appVersion,
            deviceToken = cloudMessagingToken
        )
        Single.just(deviceInfo)
    }

    override fun setAllowDrawingOnScreen(allowed: Boolean): Completable =
        Completable.create {
            allowDrawingOnScreen = allowed
            it.onComplete()
        }
}
