/*
 * Obtains the DriveApi from DataModule.provideDriveApi using the Retrofit supplied by its
 * provider, and returns it only if it is non-null.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import taxi.tap30.api.DriveApi;

/**
 * <p>
 * Factory for producing instances of {@link DriveApi} annotated with
 * {@link DataModule#provideDriveApi(Retrofit)}.
 */
public final class DriveApiProvider implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofit;

  @Override
  public Object get() {
    // get() returns Object because the class implements Factory without a type argument. create
    // gives callers the typed Factory<DriveApi> view of the same object.
    return provideDriveApi();
  }

  public DriveApiProvider(DataModule module, Provider<Retrofit> retrofit) {
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
  }

  public DriveApi provideDriveApi() {
    return Preconditions.checkNotNull(module.provideDriveApi(retrofit.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriveApi> create(DataModule module, Provider<Retrofit> retrofit) {
    return new DriveApiProvider(module, retrofit);
  }
}
