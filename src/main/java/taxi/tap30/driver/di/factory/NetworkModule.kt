/*
 * Assembles the HTTP stack: an AuthHeaderInterceptor built from the account manager and two
 * subjects, a Gson with a fixed date pattern, and a Retrofit that uses both. provideRetrofit
 * copies the given OkHttpClient through newBuilder and adds the interceptor only to the copy, so
 * the client passed in is left unchanged. Bodies go through Gson, and calls can return RxJava 2
 * types.
 */
package taxi.tap30.driver.di.factory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import taxi.tap30.driver.data.a.AuthHeaderInterceptor
import taxi.tap30.driver.domain.account.AccountManager2
import taxi.tap30.driver.domain.subject.RateSubject
import taxi.tap30.driver.domain.subject.StatusSubject

class NetworkModule {

    fun provideAuthTokenInterceptor(
        accountManager: AccountManager2,
        userBlockBus: RateSubject,
        userErrorBus: StatusSubject
    ) =
        AuthHeaderInterceptor(accountManager, userBlockBus, userErrorBus)

    /**
     * The system property driver.api.baseUrl, when set, points the app at another server.
     */
    fun provideRetrofit(
        client: OkHttpClient,
        gson: Gson,
        authTokenInterceptor: AuthHeaderInterceptor
    ): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).baseUrl(System.getProperty("driver.api.baseUrl", "https://driver.example/api/"))
            .client(client.newBuilder().addInterceptor(authTokenInterceptor).build())
            .build()


    fun provideGson(): Gson {
        // The quoted Z is matched as a literal letter, so no zone offset is read from the text.
        // Every other field is fixed-width with literal separators.
        return GsonBuilder().setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'").create()
    }

}
