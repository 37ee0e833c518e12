package taxi.tap30.driver.domain.session

import io.reactivex.Observable

interface SessionRepository {
    /**
     * Downloads the APK of the given version from url and emits the downloaded file's uri.
     */
    fun downloadApk(url: String, version: String): Observable<String>
}
