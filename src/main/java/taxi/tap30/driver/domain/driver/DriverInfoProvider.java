/*
 * Builds UpdateDriverStatus objects from three providers: an executor, a post-execution thread and
 * a driver repository. A members injector is then run over each one. create() wires the factory
 * once, and get() makes a new instance on every call.
 */
package taxi.tap30.driver.domain.driver;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.DriverRepository;

public final class DriverInfoProvider implements Factory {
  private final MembersInjector<UpdateDriverStatus> driverLazy;

  private final Provider<UseCaseExecutor> sessionProvider;

  private final Provider<PostExecutionThread> tokenProvider;

  private final Provider<DriverRepository> profileProvider;

  public DriverInfoProvider(MembersInjector<UpdateDriverStatus> driverLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<DriverRepository> profileProvider) {
    // With assertions disabled these checks do nothing, so a null input only shows up when get()
    // runs.
    assert driverLazy != null;
    this.driverLazy = driverLazy;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
  }

  @Override
  public UpdateDriverStatus get() {
    // Providers are read in constructor order, and members injection runs only after the
    // constructor returns.
    return MembersInjectors.injectMembers(driverLazy, new UpdateDriverStatus(sessionProvider.get(), tokenProvider.get(), profileProvider.get()));
  }

  public static Factory<UpdateDriverStatus> create(
      MembersInjector<UpdateDriverStatus> driverLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<DriverRepository> profileProvider) {
    // Returns the factory as Factory<UpdateDriverStatus>, with no caching added.
    return new DriverInfoProvider(driverLazy, sessionProvider, tokenProvider, profileProvider);
  }
}
