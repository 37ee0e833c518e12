/*
 * Supplies an ObservableSubject of Direction values, taken from
 * DriverModule.provideDriverStreamCache().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.events.Direction;

public final class DirectionSubjectFactory implements Factory<ObservableSubject<Direction>> {
    private final DriverModule module;

    public DirectionSubjectFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ObservableSubject<Direction> get() {
        // The module is asked on every call; whether callers share one subject depends on what
        // provideDriverStreamCache() returns.
        return Preconditions.checkNotNull(module.provideDriverStreamCache(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ObservableSubject<Direction>> create(DriverModule module) {
        return new DirectionSubjectFactory(module);
    }
}
