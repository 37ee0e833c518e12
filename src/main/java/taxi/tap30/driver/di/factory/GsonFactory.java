/*
 * Supplies Gson by calling NetworkModule.provideGson on each get(), and fails with
 * NullPointerException if the module returns null. It needs no other dependencies.
 */
package taxi.tap30.driver.di.factory;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Gson get() {      
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {  
    return new GsonFactory(module);
  }
}
