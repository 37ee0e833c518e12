/*
 * Supplies an android.os.Handler by calling DriverModule.provideBackgroundHandler() on each get().
 * A null Handler from the module is turned into a NullPointerException by checkNotNull.
 */
package taxi.tap30.driver.di.factory;

import android.os.Handler;

public final class MainHandlerFactory implements dagger.internal.Factory<Handler> {
    private final DriverModule module;
    @Override
    public Handler get() {
        return this.provideMainHandler();
    }

    public MainHandlerFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public Handler provideMainHandler() {
        Handler result = module.provideBackgroundHandler();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Handler> create(
            DriverModule module) {
        return new MainHandlerFactory(module);
    }
}
