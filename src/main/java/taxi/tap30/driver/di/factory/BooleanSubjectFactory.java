/*
 * Wraps OfflineMessageModule.createBaseUseCase as a Dagger factory that needs no other dependency.
 * The constructor or create stores the module, and each get() or provideBooleanSubject() call asks
 * the module for a BooleanSubject and rejects a null result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.domain.subject.BooleanSubject;

public final class BooleanSubjectFactory implements Factory {

    private final OfflineMessageModule module;

    public BooleanSubjectFactory(OfflineMessageModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Object get() {
        return provideBooleanSubject();
    }

    public BooleanSubject provideBooleanSubject() {
        BooleanSubject provided =
        this.module.createBaseUseCase();
        // Throws NullPointerException with this message when the module returns null.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BooleanSubject> create(OfflineMessageModule module) {
        return new BooleanSubjectFactory(module);
    }
}
