/*
 * Factory methods supply placeholder dependencies: a session repository that keeps nothing, a task
 * and a handler whose perform does nothing, an app component built as a MultiDexInitializer over
 * the given Application, and two view pass-throughs. Each call returns a new instance, and no
 * method depends on another.
 */
package taxi.tap30.driver.di

import android.app.Application
import android.view.View
import taxi.tap30.driver.di.app.MultiDexInitializer
import taxi.tap30.driver.di.repository.EmptyDriverRepository
import taxi.tap30.driver.domain.repository.SessionRepository
import taxi.tap30.driver.server.modifier.ViewPassThrough

/**
 * Provides the app's default dependencies.
 */
@Suppress("unused")
class AppModule {

    fun provideEmptyDriverRepository(): SessionRepository {
        return EmptyDriverRepository()
    }

    fun provideEmptyCallback(): StartableTask {
        return NoOpTask()
    }

    class NoOpTask : StartableTask {
        override fun perform() {
        }
    }

    fun provideEmptyHandler(): StartableHandler {
        return NoOpHandler()
    }

    class NoOpHandler : StartableHandler {
        override fun perform() {
        }
    }

    fun provideAppComponent(application: Application): AppComponent {
        return MultiDexInitializer(application)
    }

    fun provideViewFallback(): ViewPassThrough {
        return FallbackViewPassThrough()
    }

    fun provideViewIdentity(): ViewPassThrough {
        return IdentityViewPassThrough()
    }

    /**
     * Both pass-through classes return the given view itself, so either provider gives the same
     * behaviour.
     */
    class FallbackViewPassThrough : ViewPassThrough {
        override fun <T : View> passView(view: T): T {
            return view
        }
    }

    class IdentityViewPassThrough : ViewPassThrough {
        override fun <T : View> passView(view: T): T {
            return view
        }
    }
}
