/*
 * Produces the GetInitialData use case by calling DriverUseCaseModule3.provideProfileUseCase with
 * eighteen dependencies. These are a UseCaseExecutor, a PostExecutionThread, four repositories
 * (AppInfo, Driver, Payment, User) and twelve data stores for heatmap, online status, location,
 * referral code, active drive, entity list, counts, inbox, token, drive, driver info and
 * background-check alerts. The constructor only stores the module and the eighteen providers.
 * Nothing is resolved until get(), which asks every provider on each call and passes the results
 * by position. create is a static wrapper taking the same nineteen arguments, and a() returns
 * get().
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.datastore.BackgroundCheckAlertDataStore;
import taxi.tap30.driver.domain.datastore.CountDataStore;
import taxi.tap30.driver.domain.datastore.DriveDataStore;
import taxi.tap30.driver.domain.datastore.DriverInfoDataStore;
import taxi.tap30.driver.domain.datastore.DriverLocationDataStore;
import taxi.tap30.driver.domain.datastore.EntityListDataStore;
import taxi.tap30.driver.domain.datastore.HeatmapDataStore;
import taxi.tap30.driver.domain.datastore.InboxInfoDataStore;
import taxi.tap30.driver.domain.datastore.OnlineStatusDataStore;
import taxi.tap30.driver.domain.datastore.ReferralCodeDataStore;
import taxi.tap30.driver.domain.datastore.TokenDataStore;
import taxi.tap30.driver.domain.usecase.initial.GetInitialData;
import taxi.tap30.driver.domain.repository.AppInfoRepository;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.PaymentRepository;
import taxi.tap30.driver.domain.repository.UserRepository;

public final class RideUseCaseProvider2 implements dagger.internal.Factory {
  /**
   * Source of the provideProfileUseCase method; fixed for the factory's lifetime.
   */
  private final DriverUseCaseModule3 module;

  /**
   * The executor is handed over first; position matters because the module call is purely
   * positional.
   */
  private final javax.inject.Provider<UseCaseExecutor> firstProvider;

  private final javax.inject.Provider<PostExecutionThread> secondProvider;

  /**
   * Supplies the AppInfoRepository as the third argument, ahead of all data stores; the other
   * three repositories come after the data stores.
   */
  private final javax.inject.Provider<AppInfoRepository> thirdProvider;

  /**
   * This and the next ten data-store providers, down to driverInfoDataStoreProvider, are passed to
   * provideProfileUseCase as arguments four through fourteen, in field order.
   */
  private final javax.inject.Provider<HeatmapDataStore> heatmapDataStoreProvider;

  private final javax.inject.Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider;

  private final javax.inject.Provider<DriverLocationDataStore> driverLocationDataStoreProvider;

  private final javax.inject.Provider<ReferralCodeDataStore> referralCodeDataStoreProvider;

  private final javax.inject.Provider<ActiveDriveDataStore> activeDriveDataStoreProvider;

  private final javax.inject.Provider<EntityListDataStore> entityListDataStoreProvider;

  private final javax.inject.Provider<CountDataStore> countDataStoreProvider;

  private final javax.inject.Provider<InboxInfoDataStore> inboxInfoDataStoreProvider;

  private final javax.inject.Provider<TokenDataStore> tokenDataStoreProvider;

  /**
   * driveDataStoreProvider and activeDriveDataStoreProvider hold different types, DriveDataStore
   * and ActiveDriveDataStore, and go to arguments thirteen and eight respectively.
   */
  private final javax.inject.Provider<DriveDataStore> driveDataStoreProvider;

  private final javax.inject.Provider<DriverInfoDataStore> driverInfoDataStoreProvider;

  /**
   * The driver, payment and user repositories fill arguments fifteen to seventeen.
   */
  private final javax.inject.Provider<DriverRepository> driverRepositoryProvider;

  private final javax.inject.Provider<PaymentRepository> paymentRepositoryProvider;

  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  /**
   * Declared and passed last, as argument eighteen, after the repositories rather than beside the
   * other data stores. Its position in the get() call is what binds it to the module parameter.
   */
  private final javax.inject.Provider<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider;

  /**
   * Takes the module followed by the eighteen providers in field order, nineteen parameters in
   * all.
   */
  public RideUseCaseProvider2(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider,
      javax.inject.Provider<HeatmapDataStore> heatmapDataStoreProvider,
      javax.inject.Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider,
      javax.inject.Provider<DriverLocationDataStore> driverLocationDataStoreProvider,
      javax.inject.Provider<ReferralCodeDataStore> referralCodeDataStoreProvider,
      javax.inject.Provider<ActiveDriveDataStore> activeDriveDataStoreProvider,
      javax.inject.Provider<EntityListDataStore> entityListDataStoreProvider,
      javax.inject.Provider<CountDataStore> countDataStoreProvider,
      javax.inject.Provider<InboxInfoDataStore> inboxInfoDataStoreProvider,
      javax.inject.Provider<TokenDataStore> tokenDataStoreProvider,
      javax.inject.Provider<DriveDataStore> driveDataStoreProvider,
      javax.inject.Provider<DriverInfoDataStore> driverInfoDataStoreProvider,
      javax.inject.Provider<DriverRepository> driverRepositoryProvider,
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider) {
    // Each assert guards one argument but runs only with assertions enabled. Without them a null
    // is stored and fails as a NullPointerException when get() first calls it.
    assert module != null;
    this.module = module;
    assert firstProvider != null;
    this.firstProvider = firstProvider;
    assert secondProvider != null;
    this.secondProvider = secondProvider;
    assert thirdProvider != null;
    this.thirdProvider = thirdProvider;
    assert heatmapDataStoreProvider != null;
    this.heatmapDataStoreProvider = heatmapDataStoreProvider;
    assert onlineStatusDataStoreProvider != null;
    this.onlineStatusDataStoreProvider = onlineStatusDataStoreProvider;
    assert driverLocationDataStoreProvider != null;
    this.driverLocationDataStoreProvider = driverLocationDataStoreProvider;
    assert referralCodeDataStoreProvider != null;
    this.referralCodeDataStoreProvider = referralCodeDataStoreProvider;
    assert activeDriveDataStoreProvider != null;
    this.activeDriveDataStoreProvider = activeDriveDataStoreProvider;
    assert entityListDataStoreProvider != null;
    this.entityListDataStoreProvider = entityListDataStoreProvider;
    assert countDataStoreProvider != null;
    this.countDataStoreProvider = countDataStoreProvider;
    assert inboxInfoDataStoreProvider != null;
    this.inboxInfoDataStoreProvider = inboxInfoDataStoreProvider;
    assert tokenDataStoreProvider != null;
    this.tokenDataStoreProvider = tokenDataStoreProvider;
    assert driveDataStoreProvider != null;
    this.driveDataStoreProvider = driveDataStoreProvider;
    assert driverInfoDataStoreProvider != null;
    this.driverInfoDataStoreProvider = driverInfoDataStoreProvider;
    assert driverRepositoryProvider != null;
    this.driverRepositoryProvider = driverRepositoryProvider;
    assert paymentRepositoryProvider != null;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert backgroundCheckAlertDataStoreProvider != null;
    this.backgroundCheckAlertDataStoreProvider = backgroundCheckAlertDataStoreProvider;
  }

  /**
   * Returns exactly what get() returns, typed as Object.
   */
  public Object a() {
    return get();
  }

  /**
   * Resolves fresh dependency values on every call, so whether two GetInitialData instances share
   * a data store depends entirely on each provider's own scoping.
   */
  public GetInitialData get() {
    // Java evaluates the eighteen provider calls left to right, so dependencies are obtained in
    // field order. An exception from one provider stops the rest from being called, and no
    // GetInitialData is built. A null return from the module is rejected by checkNotNull with a
    // NullPointerException.
    return dagger.internal.Preconditions.checkNotNull(module.provideProfileUseCase(firstProvider.get(), secondProvider.get(), thirdProvider.get(), heatmapDataStoreProvider.get(), onlineStatusDataStoreProvider.get(), driverLocationDataStoreProvider.get(), referralCodeDataStoreProvider.get(), activeDriveDataStoreProvider.get(), entityListDataStoreProvider.get(), countDataStoreProvider.get(), inboxInfoDataStoreProvider.get(), tokenDataStoreProvider.get(), driveDataStoreProvider.get(), driverInfoDataStoreProvider.get(), driverRepositoryProvider.get(), paymentRepositoryProvider.get(), userRepositoryProvider.get(), backgroundCheckAlertDataStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Every provider parameter has a distinct type, so passing them in the wrong order fails to
   * compile rather than miswiring.
   */
  public static dagger.internal.Factory<GetInitialData> create(DriverUseCaseModule3 module,
      javax.inject.Provider<UseCaseExecutor> firstProvider,
      javax.inject.Provider<PostExecutionThread> secondProvider,
      javax.inject.Provider<AppInfoRepository> thirdProvider,
      javax.inject.Provider<HeatmapDataStore> heatmapDataStoreProvider,
      javax.inject.Provider<OnlineStatusDataStore> onlineStatusDataStoreProvider,
      javax.inject.Provider<DriverLocationDataStore> driverLocationDataStoreProvider,
      javax.inject.Provider<ReferralCodeDataStore> referralCodeDataStoreProvider,
      javax.inject.Provider<ActiveDriveDataStore> activeDriveDataStoreProvider,
      javax.inject.Provider<EntityListDataStore> entityListDataStoreProvider,
      javax.inject.Provider<CountDataStore> countDataStoreProvider,
      javax.inject.Provider<InboxInfoDataStore> inboxInfoDataStoreProvider,
      javax.inject.Provider<TokenDataStore> tokenDataStoreProvider,
      javax.inject.Provider<DriveDataStore> driveDataStoreProvider,
      javax.inject.Provider<DriverInfoDataStore> driverInfoDataStoreProvider,
      javax.inject.Provider<DriverRepository> driverRepositoryProvider,
      javax.inject.Provider<PaymentRepository> paymentRepositoryProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider) {
    // Forwards the arguments unchanged to the constructor; the constructor's asserts are the only
    // validation.
    return new RideUseCaseProvider2(module, firstProvider, secondProvider, thirdProvider, heatmapDataStoreProvider, onlineStatusDataStoreProvider, driverLocationDataStoreProvider, referralCodeDataStoreProvider, activeDriveDataStoreProvider, entityListDataStoreProvider, countDataStoreProvider, inboxInfoDataStoreProvider, tokenDataStoreProvider, driveDataStoreProvider, driverInfoDataStoreProvider, driverRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, backgroundCheckAlertDataStoreProvider);
  }
}
