package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.account.RegisterUserUseCase;
import taxi.tap30.driver.domain.repository.RideRepository;

/**
 * Despite the class name, this supplies a RegisterUserUseCase, built by RouteBuilder.create from
 * an executor, a post-execution thread and a RideRepository.
 */
public final class TripStateProvider implements a.a.b_2 {
  private final RouteBuilder module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<RideRepository> thirdProvider;

  public TripStateProvider(RouteBuilder module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<RideRepository> thirdProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null module or provider is
    // stored and fails with a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public Object a() {
    return get();
  }

  /**
   * Each call reads all three providers again and calls the module anew. No result is kept here.
   */
  public RegisterUserUseCase get() {
    return a.a.e.a(module.create(firstProvider.a(), secondProvider.a(), thirdProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<RegisterUserUseCase> create(RouteBuilder module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<RideRepository> thirdProvider) {
    return new TripStateProvider(module, firstProvider, secondProvider, thirdProvider);
  }
}
