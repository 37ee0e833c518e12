/*
 * Supplies the Application held by DriverModule: get() forwards to provideApplication(), which
 * reads module.getApplication() on every call and passes the result through checkNotNull, so a
 * null Application surfaces as a NullPointerException instead of reaching callers.
 */
package taxi.tap30.driver.di.factory;

import android.app.Application;

public final class ApplicationFactory implements dagger.internal.Factory<Application> {
    private final DriverModule module;
    @Override
    public Application get() {
        return this.provideApplication();
    }

    public ApplicationFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public Application provideApplication() {
        Application result = module.getApplication();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Application> create(DriverModule module) {
        return new ApplicationFactory(module);
    }
}
