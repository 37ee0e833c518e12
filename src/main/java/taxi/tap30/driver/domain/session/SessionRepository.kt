package taxi.tap30.driver.domain.session

import io.reactivex.Observable

interface SessionRepository {
    /**
     * Emits String results for the given phone number and verification code.
     */
    fun authenticate(phoneNumber: String, verificationCode: String): Observable<String>
}
