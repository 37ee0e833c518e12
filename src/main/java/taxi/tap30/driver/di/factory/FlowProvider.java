/*
 * Supplies an ObservableSubject of ServerConnectionEvent, taking it from
 * DriverModule.provideStatusStream() on each get(); the factory holds no state besides the module.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import taxi.tap30.driver.domain.event.ServerConnectionEvent;
import taxi.tap30.driver.domain.subject.ObservableSubject;

public final class FlowProvider implements Factory<ObservableSubject<ServerConnectionEvent>> {
  private final DriverModule module;

  public FlowProvider(DriverModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ObservableSubject<ServerConnectionEvent> get() {
    // Nothing here caches the result, so whether callers share one stream depends on the module or
    // on any scoping around this factory.
    return Preconditions.checkNotNull(module.provideStatusStream(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObservableSubject<ServerConnectionEvent>> create(DriverModule module) {
    return new FlowProvider(module);
  }
}
