/*
 * Fulfils the session repository's APK download by handing it to the shared ApkDownloader for this
 * context.
 */
package taxi.tap30.driver.data.downloader

import android.content.Context
import io.reactivex.Observable
import taxi.tap30.driver.domain.session.SessionRepository

class ApkUpdateRepository(private val context: Context) : SessionRepository {
    override fun downloadApk(url: String, version: String): Observable<String> {
        // A version of "5.2" names the file "tap30-driver-5.2.apk".
        return ApkDownloader.getInstance(context).download(url, "tap30-driver-$version.apk")
    }
}
