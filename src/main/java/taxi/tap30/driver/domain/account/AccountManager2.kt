/*
 * Account contract where session refresh and logout are Completables and token storage is
 * synchronous.
 */
package taxi.tap30.driver.domain.account

import io.reactivex.Completable

/**
 * Interface for managing account
 */
interface AccountManager2 {
    fun refreshSession(): Completable
    fun saveToken(token: String)
    fun getToken(): String?
    fun logout(): Completable
}
