/*
 * Supplies a Context from DriverModule.getAppContext(). Every get() reaches provideContext(),
 * which rereads the module and throws NullPointerException through checkNotNull if it returns
 * null, so callers never receive null.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<Context> {
    private final DriverModule module;
    @Override
    public Context get() {
        return this.provideContext();
    }

    public ContextFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    public Context provideContext() {
        Context result = module.getAppContext();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<Context> create(DriverModule module) {
        return new ContextFactory(module);
    }
}
