/*
 * Supplies a TicketTreeMapper from TicketModule.provideTicketCache(). get() forwards to
 * provideLocationSource(), which asks the module on every call and rejects null, and create()
 * wraps a module in a new factory.
 */
package taxi.tap30.driver.di.factory;

public final class LocationSourceFactory implements dagger.internal.Factory<taxi.tap30.driver.mapper.TicketTreeMapper> {
    private final TicketModule module;
    @Override
    public taxi.tap30.driver.mapper.TicketTreeMapper get() {
        return this.provideLocationSource();
    }

    public LocationSourceFactory(TicketModule module) {
        assert module != null;
        this.module = module;
    }

    public taxi.tap30.driver.mapper.TicketTreeMapper provideLocationSource() {
        taxi.tap30.driver.mapper.TicketTreeMapper result = module.provideTicketCache();
        return dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<taxi.tap30.driver.mapper.TicketTreeMapper> create(
            TicketModule module) {
        return new LocationSourceFactory(module);
    }
}
