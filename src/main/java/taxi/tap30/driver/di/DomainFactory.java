/*
 * A Dagger factory that supplies a SessionRepository from AppModule.provideEmptyDriverRepository
 * each time get is called. A null result from the module is turned into a NullPointerException by
 * checkNotNull.
 */
package taxi.tap30.driver.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.domain.repository.SessionRepository;

public final class DomainFactory implements Factory {
  private final AppModule component;

  @Override
  public Object get() {
    return provideDomain();
  }

  public DomainFactory(AppModule component) {
    assert component != null;
    this.component = component;
  }

  public SessionRepository provideDomain() {
    return Preconditions.checkNotNull(component.provideEmptyDriverRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory bound to the given module on every call.
   */
  public static Factory<SessionRepository> create(AppModule component) {
    return new DomainFactory(component);
  }
}
