/*
 * Supplies a UseCaseExecutor by forwarding each get() call to DriverModule.provideIoScheduler() on
 * the module stored at construction, and rejects a null result.
 */
package taxi.tap30.driver.di.factory;

import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiServiceProvider implements Factory<UseCaseExecutor> {
  private final DriverModule module;

  public ApiServiceProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UseCaseExecutor get() {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideIoScheduler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UseCaseExecutor> create(DriverModule module) {
    return new ApiServiceProvider(module);
  }
}
