/*
 * Builds GetCurrentDriveUseCase objects from the same three kinds of input as RideDetailProvider:
 * executor, post-execution thread and UserRepository. Members injection follows construction. Each
 * get() yields a new instance.
 */
package taxi.tap30.driver.domain.g.drive;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.UserRepository;

public final class RideHistoryProvider implements Factory {
  private final MembersInjector<GetCurrentDriveUseCase> historyLazy;

  private final Provider<UseCaseExecutor> sessionProvider;

  private final Provider<PostExecutionThread> tokenProvider;

  /**
   * Holds the UserRepository provider, which is passed last to the constructor.
   */
  private final Provider<UserRepository> tripProvider;

  public RideHistoryProvider(MembersInjector<GetCurrentDriveUseCase> historyLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<UserRepository> tripProvider) {
    // With assertions disabled, null arguments pass here and fail only when get() calls them.
    assert historyLazy != null;
    this.historyLazy = historyLazy;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert tripProvider != null;
    this.tripProvider = tripProvider;
  }

  @Override
  public GetCurrentDriveUseCase get() {
    // Provider reads happen in constructor order, and the members injector then runs on the newly
    // built use case.
    return MembersInjectors.injectMembers(historyLazy, new GetCurrentDriveUseCase(sessionProvider.get(), tokenProvider.get(), tripProvider.get()));
  }

  public static Factory<GetCurrentDriveUseCase> create(
      MembersInjector<GetCurrentDriveUseCase> historyLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<UserRepository> tripProvider) {
    return new RideHistoryProvider(historyLazy, sessionProvider, tokenProvider, tripProvider);
  }
}
