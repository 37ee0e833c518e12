package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever provideMainScheduler() yields, typed b.b.a_2; a null return throws
 * NullPointerException.
 */
public final class MainSchedulerFactory implements Factory<b.b.a_2> {
    private final DriverModule module;

    public MainSchedulerFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public b.b.a_2 get() {
        return Preconditions.checkNotNull(module.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<b.b.a_2> create(DriverModule module) {
        return new MainSchedulerFactory(module);
    }
}
