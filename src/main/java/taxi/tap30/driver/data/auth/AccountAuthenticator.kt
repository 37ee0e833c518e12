/*
 * Lets the system AccountManager get driver tokens. When a token is cached, getAuthToken returns
 * it directly. Otherwise, and always in addAccount, a Bundle is returned that holds, under
 * KEY_INTENT, an intent for loginActivity. The intent carries the authenticator response, the
 * account type and the token type under driver-specific keys. The account manager launches that
 * intent, and the response in its extras lets the activity send the result back to the original
 * request.
 */
package taxi.tap30.driver.data.auth

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import timber.log.Timber

/**
 * **DriverAuthenticator** :
 *
 *  This class is a default implementation of [AbstractAccountAuthenticator].
 *  It will try to fetch the `authToken` of the requested account
 *  from the [AccountManager].
 *  If `authToken` exists it will be returned, otherwise [loginActivity] will be shown.
 *
 *  @param extrasLoginActivity You may want to send some extras to [loginActivity]
 *  when a new account is added; initiate what extras you need in
 *  [extrasLoginActivity] function literal.
 *
 */
class DriverAuthenticator(private val context: Context,
                           private val loginActivity: Class<out Activity>,
                           private val extrasLoginActivity: (intent: Intent) -> Unit) : AbstractAccountAuthenticator(context) {

    override fun getAuthTokenLabel(authTokenType: String?): String? = TODO("not implemented")

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = TODO("not implemented")

    override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?, options: Bundle?): Bundle? = TODO("not implemented")

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle? = TODO("not implemented")

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? = TODO("not implemented")


    override fun addAccount(response: AccountAuthenticatorResponse?, accountType: String?, authTokenType: String?, requiredFeatures: Array<out String>?, options: Bundle?): Bundle? {
        val intent = Intent(context, loginActivity)
        // The extras hook runs before the fixed keys are added, so any extra it sets under the
        // same key is overwritten.
        extrasLoginActivity(intent)
        intent.putExtra("taxi.tap30.driver", accountType)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        intent.putExtra("taxi.tap30.driver.token_type", authTokenType)
        // Only the add-account intent sets this flag; the login intent built in getAuthToken
        // leaves it out, which lets the activity tell the two flows apart.
        intent.putExtra("taxi.tap30.driver.is_adding_new_account", true)
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }

    override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account, authTokenType: String?, options: Bundle?): Bundle? {
        Timber.d("getAuthToken")
        val accountManager = AccountManager.get(context)
        // peekAuthToken reads only the cached token and does not call back into this
        // authenticator, so this cannot recurse.
        val authToken = accountManager.peekAuthToken(account, authTokenType)

        // TextUtils.isEmpty treats both null and "" as missing, so an empty stored token also
        // leads to the login activity.
        if (!TextUtils.isEmpty(authToken)) {
            val result = Bundle()
            // Name, type and token under the standard AccountManager keys form the success result
            // that callers of getAuthToken read.
            result.putString(AccountManager.KEY_ACCOUNT_NAME, account.name)
            result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
            result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
            return result
        }

        // Unlike addAccount, this path does not invoke the extras hook, so the login activity
        // receives only the three keys below.
        val intent = Intent(context, loginActivity)
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
        intent.putExtra("taxi.tap30.driver", account.type)
        intent.putExtra("taxi.tap30.driver.token_type", authTokenType)
        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)
        return bundle
    }
}
