/*
 * Creates the MessageApi by passing the Retrofit from its provider to
 * DataModule.provideMessageApi, and rejects a null result.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.MessageApi;

/**
 * <p>
 * Factory for producing instances of {@link MessageApi} annotated with
 * {@link DataModule#provideMessageApi(Retrofit)}.
 */
public final class MessageApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    return provideMessageApi();
  }

  public MessageApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public MessageApi provideMessageApi() {
    // Nothing is cached here, so every get() calls retrofit.get() and the module method again.
    return Preconditions.checkNotNull(module.provideMessageApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageApi> create(DataModule module, Provider<Retrofit> retrofit) {
    return new MessageApiProvider(module, retrofit);
  }
}
