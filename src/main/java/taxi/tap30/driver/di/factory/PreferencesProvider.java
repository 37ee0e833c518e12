/*
 * Supplies the DriverRideUseCase, delegating each get() to
 * DriverModule.provideRideProposalCache(); several factories in this package take this type
 * through a Provider.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.usecase.DriverRideUseCase;

public final class PreferencesProvider implements Factory<DriverRideUseCase> {
  private final DriverModule module;

  public PreferencesProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DriverRideUseCase get() {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRideProposalCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DriverRideUseCase> create(DriverModule module) {
    return new PreferencesProvider(module);
  }
}
