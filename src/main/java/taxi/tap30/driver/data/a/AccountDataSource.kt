/*
 * Keeps the driver session in the Android AccountManager under one fixed account. Saving a token
 * adds the account and sets its auth token, and reading only peeks at the cached token. A session
 * refresh succeeds only if an account of the driver type exists, and logout removes the account.
 * The session check and logout are Completables, so their work runs at subscription time.
 */
package taxi.tap30.driver.data.a

import android.accounts.Account
import android.accounts.AccountManager
import timber.log.Timber
import io.reactivex.Completable
import taxi.tap30.driver.domain.UserNotAuthenticatedException
import taxi.tap30.driver.domain.account.AccountManager2

class AccountDataSource(val accountManager: AccountManager) : AccountManager2 {


    /**
     * Gives null when no token of this type is cached; peeking never starts a login flow.
     */
    override fun getToken(): String? =
            accountManager.peekAuthToken(currentAccount(), "taxi.tap30.driver.token_type")

    override fun saveToken(token: String) {
        val account = currentAccount()
        // AccountManager returns false rather than throwing when the account already exists, so a
        // repeated save only replaces the token.
        accountManager.addAccountExplicitly(account, null, null)
        accountManager.setAuthToken(account, "taxi.tap30.driver.token_type", token)
        Timber.d("Auth token has been saved")
        Timber.d("New Driver account has been added: $account")
    }


    override fun refreshSession(): Completable {
        // Deferring repeats the account lookup on every subscription, so a later retry sees the
        // current accounts.
        return Completable.defer {
            val accounts = accountManager.getAccountsByType("taxi.tap30.driver")
            if (accounts != null && accounts.isNotEmpty()) {
                Timber.d("User is authenticated ")
                return@defer Completable.complete()
            }
            Timber.d("User is not authenticated")
            // A missing account surfaces as UserNotAuthenticatedException instead of empty
            // completion, so subscribers can branch on it.
            return@defer Completable.error(UserNotAuthenticatedException())
        }

    }

    override fun logout(): Completable {
        return Completable.create {
            val currentAccount = currentAccount()
            try {
                accountManager.removeAccount(currentAccount, null, null)
                Timber.d("Delete Account: [$currentAccount]")
            } catch (e: Exception) {
                // The original message is wrapped, and the early return keeps onComplete from
                // following onError.
                it.onError(Exception("unable to delete account [${e.message}]"))
                return@create
            }
            it.onComplete()
        }
    }


    /**
     * Each call builds an equal Account from the same name and type, so all methods address one
     * account.
     */
    private fun currentAccount() = Account("tap30_driver", "taxi.tap30.driver")


}
