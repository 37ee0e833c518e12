package taxi.tap30.driver.di.factory

import android.content.Context
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The HTTP client under Retrofit, and the base URL Retrofit was built with.
 */
class NetworkModule2 {

    fun provideHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder().cache(Cache(context.cacheDir, 10L * 1024 * 1024)).build()

    fun provideBaseUrl(retrofit: Retrofit): HttpUrl = retrofit.baseUrl()
}
