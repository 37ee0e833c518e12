/*
 * Supplies ProfileSubject objects by delegating to DriverModule.provideProfileSubject().
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.subject.ProfileSubject;

public final class ProfileSubjectFactory implements Factory<ProfileSubject> {
    private final DriverModule module;

    public ProfileSubjectFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ProfileSubject get() {
        // A null from the module becomes a NullPointerException with the fixed message.
        return Preconditions.checkNotNull(module.provideProfileSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileSubject> create(DriverModule module) {
        return new ProfileSubjectFactory(module);
    }
}
