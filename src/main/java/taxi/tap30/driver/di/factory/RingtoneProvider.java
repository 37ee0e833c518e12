/*
 * Supplies an android.media.Ringtone by passing the Context from its provider to
 * DriverModule.provideRingtone() on each get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.media.Ringtone;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RingtoneProvider implements Factory<Ringtone> {
  private final DriverModule module;

  private final Provider<Context> context;

  public RingtoneProvider(DriverModule module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  @Override
  public Ringtone get() {
    // A null Ringtone is not accepted: checkNotNull turns it into a NullPointerException, so the
    // module has to return an instance.
    return Preconditions.checkNotNull(module.provideRingtone(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ringtone> create(DriverModule module, Provider<Context> context) {
    return new RingtoneProvider(module, context);
  }
}
