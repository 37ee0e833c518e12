/*
 * Produces a RegisterUserUseCase by calling create on a RouteBuilder with a UseCaseExecutor, a
 * PostExecutionThread and a RideRepository, each pulled from its provider when get() runs. Unlike
 * the DriverUseCaseModule3 factories, the module here is a RouteBuilder. create wraps the
 * constructor and a() returns get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.account.RegisterUserUseCase;
import taxi.tap30.driver.domain.repository.RideRepository;

public final class TripStateProvider implements dagger.internal.Factory {
  private final RouteBuilder module;

  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  /**
   * Supplies the RideRepository, the third and last argument to RouteBuilder.create.
   */
  private final javax.inject.Provider<RideRepository> thirdProvider;

  public TripStateProvider(RouteBuilder module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<RideRepository> thirdProvider) {
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  public Object a() {
    return get();
  }

  public RegisterUserUseCase get() {
    // The three providers are asked on every call, left to right, and a null from
    // RouteBuilder.create becomes a NullPointerException with this message.
    return dagger.internal.Preconditions.checkNotNull(module.create(firstProvider.get(), secondProvider.get(), thirdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<RegisterUserUseCase> create(RouteBuilder module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<RideRepository> thirdProvider) {
    return new TripStateProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
