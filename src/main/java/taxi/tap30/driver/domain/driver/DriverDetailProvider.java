/*
 * Builds UpdateOnlineStatus objects for dependency injection. Eight providers feed the
 * constructor, and a members injector then fills any injected members of the new object. The
 * static create method wires the providers in once, and each get() call builds a separate instance
 * from them. All fields are final and are set only in the constructor.
 */
package taxi.tap30.driver.domain.driver;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.IdleStatusSaver;
import taxi.tap30.driver.domain.status.OfflineStatusSaver;
import taxi.tap30.driver.domain.status.PendingStatusSaver;
import taxi.tap30.driver.domain.subject.ObservableSubject;

/**
 * Implements the raw Factory type, while get() narrows its return type to UpdateOnlineStatus
 * through a covariant override; create() exposes the typed Factory<UpdateOnlineStatus>.
 */
public final class DriverDetailProvider implements Factory {
  /**
   * Runs after the constructor call in get(), so members injection acts on a fully constructed
   * UpdateOnlineStatus.
   */
  private final MembersInjector<UpdateOnlineStatus> detailLazy;

  private final Provider<UseCaseExecutor> sessionProvider;

  private final Provider<PostExecutionThread> tokenProvider;

  private final Provider<DriverRepository> profileProvider;

  /**
   * Field names differ from the types they supply: this field holds the PendingStatusSaver, and
   * the next three hold the idle, active and offline savers in that order.
   */
  private final Provider<PendingStatusSaver> settingsProvider;

  private final Provider<IdleStatusSaver> vehicleProvider;

  private final Provider<ActiveStatusSaver> paymentProvider;

  private final Provider<OfflineStatusSaver> documentProvider;

  /**
   * Supplies the subject that carries DriverOnlineStatusEvent values; it is the last constructor
   * argument.
   */
  private final Provider<ObservableSubject<DriverOnlineStatusEvent>> walletProvider;

  public DriverDetailProvider(MembersInjector<UpdateOnlineStatus> detailLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<DriverRepository> profileProvider,
      Provider<PendingStatusSaver> settingsProvider,
      Provider<IdleStatusSaver> vehicleProvider,
      Provider<ActiveStatusSaver> paymentProvider,
      Provider<OfflineStatusSaver> documentProvider,
      Provider<ObservableSubject<DriverOnlineStatusEvent>> walletProvider) {
    // These asserts run only when the JVM enables assertions, for example with -ea; otherwise a
    // null argument is stored and only fails once get() dereferences it.
    assert detailLazy != null;
    this.detailLazy = detailLazy;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tokenProvider != null;
    this.tokenProvider = tokenProvider;
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert vehicleProvider != null;
    this.vehicleProvider = vehicleProvider;
    assert paymentProvider != null;
    this.paymentProvider = paymentProvider;
    assert documentProvider != null;
    this.documentProvider = documentProvider;
    assert walletProvider != null;
    this.walletProvider = walletProvider;
  }

  @Override
  public UpdateOnlineStatus get() {
    // Each provider's get() is called once, left to right, in constructor order: executor,
    // post-execution thread, driver repository, pending, idle, active and offline savers, then the
    // event subject. The new object goes through the members injector and is returned, so two
    // get() calls produce two distinct UpdateOnlineStatus instances.
    return MembersInjectors.injectMembers(detailLazy, new UpdateOnlineStatus(sessionProvider.get(), tokenProvider.get(), profileProvider.get(), settingsProvider.get(), vehicleProvider.get(), paymentProvider.get(), documentProvider.get(), walletProvider.get()));
  }

  public static Factory<UpdateOnlineStatus> create(
      MembersInjector<UpdateOnlineStatus> detailLazy,
      Provider<UseCaseExecutor> sessionProvider,
      Provider<PostExecutionThread> tokenProvider,
      Provider<DriverRepository> profileProvider,
      Provider<PendingStatusSaver> settingsProvider,
      Provider<IdleStatusSaver> vehicleProvider,
      Provider<ActiveStatusSaver> paymentProvider,
      Provider<OfflineStatusSaver> documentProvider,
      Provider<ObservableSubject<DriverOnlineStatusEvent>> walletProvider) {
    // Passes its arguments straight to the constructor, so the same assert checks apply.
    return new DriverDetailProvider(detailLazy, sessionProvider, tokenProvider, profileProvider, settingsProvider, vehicleProvider, paymentProvider, documentProvider, walletProvider);
  }
}
