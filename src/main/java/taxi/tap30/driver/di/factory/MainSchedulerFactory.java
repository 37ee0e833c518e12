/*
 * Hands out the post-execution thread object produced by DriverModule.provideMainScheduler(),
 * which takes no arguments.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever provideMainScheduler() yields, typed core.executor.PostExecutionThread; a null return throws
 * NullPointerException.
 */
public final class MainSchedulerFactory implements Factory<core.executor.PostExecutionThread> {
    /**
     * The only dependency, since the module method needs no other inputs.
     */
    private final DriverModule module;

    public MainSchedulerFactory(DriverModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public core.executor.PostExecutionThread get() {
        return Preconditions.checkNotNull(module.provideMainScheduler(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<core.executor.PostExecutionThread> create(DriverModule module) {
        // The return type is spelled as a fully qualified name because
        // core.executor.PostExecutionThread is not imported in this file.
        return new MainSchedulerFactory(module);
    }
}
