/*
 * Produces an AppInfoRepository by passing an InitialApi and an Android Context, each from its own
 * provider, to DataModule.provideInitialRemote. InitialApiProvider.create returns a
 * Factory<InitialApi> of the shape this class takes, which links Retrofit to InitialApi to
 * AppInfoRepository.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.InitialApi;

import taxi.tap30.driver.domain.repository.AppInfoRepository;

/**
 * <p>
 * Factory for producing instances of {@link AppInfoRepository} annotated with
 * {@link DataModule#provideInitialRemote(InitialApi, Context)}.
 */
public final class InitialRepositoryProvider implements Factory {
  private final DataModule module;

  private final Provider<InitialApi> initialApi;

  private final Provider<Context> context;

  @Override
  public Object get() {
    return provideInitialRepository();
  }

  public InitialRepositoryProvider(DataModule module, Provider<InitialApi> initialApi,
      Provider<Context> context) {
    // Asserts guard only when assertions are enabled. A null stored here surfaces later as a
    // NullPointerException inside provideInitialRepository.
    assert module != null;
    this.module = module;
    assert initialApi != null;
    this.initialApi = initialApi;
    assert context != null;
    this.context = context;
  }

  public AppInfoRepository provideInitialRepository() {
    // initialApi.get() runs before context.get(), and the module's result must be non-null or this
    // message is thrown.
    return Preconditions.checkNotNull(module.provideInitialRemote(initialApi.get(), context.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppInfoRepository> create(DataModule module,
      Provider<InitialApi> initialApi, Provider<Context> context) {
    return new InitialRepositoryProvider(module, initialApi, context);
  }
}
