/*
 * Supplies an android.os.Vibrator by resolving the Context provider and passing the Context to
 * DriverModule.provideVibrator() on each get().
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;
import android.os.Vibrator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VibratorProvider implements Factory<Vibrator> {
  private final DriverModule module;

  private final Provider<Context> context;

  public VibratorProvider(DriverModule module, Provider<Context> context) {
    assert module != null;
    this.module = module;
    assert context != null;
    this.context = context;
  }

  @Override
  public Vibrator get() {
    // The Context is looked up on each call, and a null Vibrator from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVibrator(context.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Vibrator> create(DriverModule module, Provider<Context> context) {
    return new VibratorProvider(module, context);
  }
}
