/*
 * Reports whether a package is installed by asking PackageManager for its info. A
 * NameNotFoundException is logged and turned into false.
 */
package taxi.tap30.driver.domain.util

import android.content.Context
import android.content.pm.PackageManager

fun Context.isPackageInstalled(packageName:String):Boolean{
    val manager=packageManager
    return try {
        manager.getPackageInfo(packageName,PackageManager.GET_ACTIVITIES)
        true
    }catch (exception:PackageManager.NameNotFoundException){
        timber.log.Timber.d(exception.toString())
        false
    }

}
