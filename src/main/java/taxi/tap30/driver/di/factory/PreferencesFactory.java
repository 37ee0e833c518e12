/*
 * Supplies a CreditHistoryMapper by passing a Context from its provider to
 * CreditModule.provideCreditStorage. get() forwards to providePreferences(), which fetches the
 * Context again on every call, and a null mapper from the module makes checkNotNull throw
 * NullPointerException.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

public final class PreferencesFactory implements dagger.internal.Factory<taxi.tap30.driver.mapper.CreditHistoryMapper> {
    private final CreditModule module;
    private final javax.inject.Provider<Context> contextProvider;
    @Override
    public taxi.tap30.driver.mapper.CreditHistoryMapper get() {
        return this.providePreferences();
    }

    public PreferencesFactory(CreditModule module,
                              javax.inject.Provider <Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        // The Context is not read here. It is pulled only inside providePreferences(), so building
        // the factory does not need a Context yet.
        this.contextProvider = contextProvider;
    }

    public taxi.tap30.driver.mapper.CreditHistoryMapper providePreferences() {
        taxi.tap30.driver.mapper.CreditHistoryMapper result = module.provideCreditStorage(contextProvider.get());
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.mapper.CreditHistoryMapper> create(
            CreditModule module, javax.inject.Provider <Context> contextProvider) {
        return new PreferencesFactory(module, contextProvider);
    }
}
