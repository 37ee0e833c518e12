/*
 * Yields a SupportPhoneNumberQuery built by DriverModule.provideSupportPhoneNumber() from a
 * PostExecutionThread, a UseCaseExecutor and a ReferralCodeDataStore. The three providers are held
 * unresolved and read again on each get(), so the query receives whatever they return at that
 * moment. The constructor, create() and the module call all take the dependencies in the same
 * order.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore;
import taxi.tap30.driver.domain.support.SupportPhoneNumberQuery;

public final class GetTripUseCaseProvider implements Factory<SupportPhoneNumberQuery> {
  private final DriverModule module;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<ReferralCodeDataStore> referralCodeDataStore;

  public GetTripUseCaseProvider(
      DriverModule module,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<ReferralCodeDataStore> referralCodeDataStore) {
    assert module != null;
    this.module = module;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert useCaseExecutor != null;
    this.useCaseExecutor = useCaseExecutor;
    assert referralCodeDataStore != null;
    this.referralCodeDataStore = referralCodeDataStore;
  }

  @Override
  public SupportPhoneNumberQuery get() {
    // The argument order must match provideSupportPhoneNumber's parameters: the
    // PostExecutionThread goes first here, unlike the module methods in this package that start
    // with the UseCaseExecutor. A null query throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSupportPhoneNumber(postExecutionThread.get(), useCaseExecutor.get(), referralCodeDataStore.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SupportPhoneNumberQuery> create(
      DriverModule module,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<ReferralCodeDataStore> referralCodeDataStore) {
    return new GetTripUseCaseProvider(module, postExecutionThread, useCaseExecutor, referralCodeDataStore);
  }
}
