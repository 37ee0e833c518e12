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

/**
 * Supplies GetInitialData from provideGetInitialData, which takes eighteen dependencies. They are,
 * in order: an executor, a post-execution thread, an AppInfoRepository, eleven data stores, three
 * repositories, and finally BackgroundCheckAlertDataStore.
 */
public final class RideUseCaseProvider2 implements a.a.b_2 {
  private final DriverUseCaseModule3 module;

  private final javax.a.a_2<UseCaseExecutor> firstProvider;

  private final javax.a.a_2<PostExecutionThread> secondProvider;

  private final javax.a.a_2<AppInfoRepository> thirdProvider;

  /**
   * The fields from here down follow the same order as the constructor, get and create. Keep all
   * four in step when adding or removing a dependency.
   */
  private final javax.a.a_2<HeatmapDataStore> heatmapDataStoreProvider;

  private final javax.a.a_2<OnlineStatusDataStore> onlineStatusDataStoreProvider;

  private final javax.a.a_2<DriverLocationDataStore> driverLocationDataStoreProvider;

  private final javax.a.a_2<ReferralCodeDataStore> referralCodeDataStoreProvider;

  private final javax.a.a_2<ActiveDriveDataStore> activeDriveDataStoreProvider;

  private final javax.a.a_2<EntityListDataStore> entityListDataStoreProvider;

  private final javax.a.a_2<CountDataStore> countDataStoreProvider;

  private final javax.a.a_2<InboxInfoDataStore> inboxInfoDataStoreProvider;

  private final javax.a.a_2<TokenDataStore> tokenDataStoreProvider;

  private final javax.a.a_2<DriveDataStore> driveDataStoreProvider;

  private final javax.a.a_2<DriverInfoDataStore> driverInfoDataStoreProvider;

  private final javax.a.a_2<DriverRepository> driverRepositoryProvider;

  private final javax.a.a_2<PaymentRepository> paymentRepositoryProvider;

  private final javax.a.a_2<UserRepository> userRepositoryProvider;

  /**
   * This data store comes after the repositories rather than with the other data stores, because
   * the module method expects it last.
   */
  private final javax.a.a_2<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider;

  public RideUseCaseProvider2(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider,
      javax.a.a_2<HeatmapDataStore> heatmapDataStoreProvider,
      javax.a.a_2<OnlineStatusDataStore> onlineStatusDataStoreProvider,
      javax.a.a_2<DriverLocationDataStore> driverLocationDataStoreProvider,
      javax.a.a_2<ReferralCodeDataStore> referralCodeDataStoreProvider,
      javax.a.a_2<ActiveDriveDataStore> activeDriveDataStoreProvider,
      javax.a.a_2<EntityListDataStore> entityListDataStoreProvider,
      javax.a.a_2<CountDataStore> countDataStoreProvider,
      javax.a.a_2<InboxInfoDataStore> inboxInfoDataStoreProvider,
      javax.a.a_2<TokenDataStore> tokenDataStoreProvider,
      javax.a.a_2<DriveDataStore> driveDataStoreProvider,
      javax.a.a_2<DriverInfoDataStore> driverInfoDataStoreProvider,
      javax.a.a_2<DriverRepository> driverRepositoryProvider,
      javax.a.a_2<PaymentRepository> paymentRepositoryProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider) {
    // There are nineteen asserts, one per argument. They run only with assertions enabled;
    // otherwise a null provider is stored and throws a NullPointerException when get reads it.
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
   * Returns exactly what get returns, only typed as Object.
   */
  @Override
  public Object a() {
    return get();
  }

  /**
   * Every call reads all eighteen providers, so each provider decides whether its instance is
   * shared; this class keeps nothing. All argument types differ, so a misordered argument fails to
   * compile instead of wiring the wrong store.
   */
  public GetInitialData get() {
    return a.a.e.a(module.provideGetInitialData(firstProvider.a(), secondProvider.a(), thirdProvider.a(), heatmapDataStoreProvider.a(), onlineStatusDataStoreProvider.a(), driverLocationDataStoreProvider.a(), referralCodeDataStoreProvider.a(), activeDriveDataStoreProvider.a(), entityListDataStoreProvider.a(), countDataStoreProvider.a(), inboxInfoDataStoreProvider.a(), tokenDataStoreProvider.a(), driveDataStoreProvider.a(), driverInfoDataStoreProvider.a(), driverRepositoryProvider.a(), paymentRepositoryProvider.a(), userRepositoryProvider.a(), backgroundCheckAlertDataStoreProvider.a()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. Its parameter list must match the constructor's exactly,
   * including the position of the background check alert store.
   */
  public static a.a.b_2<GetInitialData> create(DriverUseCaseModule3 module,
      javax.a.a_2<UseCaseExecutor> firstProvider,
      javax.a.a_2<PostExecutionThread> secondProvider,
      javax.a.a_2<AppInfoRepository> thirdProvider,
      javax.a.a_2<HeatmapDataStore> heatmapDataStoreProvider,
      javax.a.a_2<OnlineStatusDataStore> onlineStatusDataStoreProvider,
      javax.a.a_2<DriverLocationDataStore> driverLocationDataStoreProvider,
      javax.a.a_2<ReferralCodeDataStore> referralCodeDataStoreProvider,
      javax.a.a_2<ActiveDriveDataStore> activeDriveDataStoreProvider,
      javax.a.a_2<EntityListDataStore> entityListDataStoreProvider,
      javax.a.a_2<CountDataStore> countDataStoreProvider,
      javax.a.a_2<InboxInfoDataStore> inboxInfoDataStoreProvider,
      javax.a.a_2<TokenDataStore> tokenDataStoreProvider,
      javax.a.a_2<DriveDataStore> driveDataStoreProvider,
      javax.a.a_2<DriverInfoDataStore> driverInfoDataStoreProvider,
      javax.a.a_2<DriverRepository> driverRepositoryProvider,
      javax.a.a_2<PaymentRepository> paymentRepositoryProvider,
      javax.a.a_2<UserRepository> userRepositoryProvider,
      javax.a.a_2<BackgroundCheckAlertDataStore> backgroundCheckAlertDataStoreProvider) {
    return new RideUseCaseProvider2(module, firstProvider, secondProvider, thirdProvider, heatmapDataStoreProvider, onlineStatusDataStoreProvider, driverLocationDataStoreProvider, referralCodeDataStoreProvider, activeDriveDataStoreProvider, entityListDataStoreProvider, countDataStoreProvider, inboxInfoDataStoreProvider, tokenDataStoreProvider, driveDataStoreProvider, driverInfoDataStoreProvider, driverRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, backgroundCheckAlertDataStoreProvider);
  }
}
