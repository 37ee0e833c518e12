/*
 * Supplies an ObservableSubject of DriverOnlineStatusEvent taken from
 * DataModule.provideDriveCache. That method takes no inputs, so the module is the only dependency
 * this class holds.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent;

import taxi.tap30.driver.domain.subject.ObservableSubject;

/**
 * <p>
 * Factory for producing instances of {@link ObservableSubject} annotated with
 * {@link DataModule#provideDriveCache()}.
 */
public final class EventStreamProvider implements Factory {
  private final DataModule module;

  @Override
  public Object get() {
    return provideEventStream();
  }

  public EventStreamProvider(DataModule module) {
    assert module != null;
    this.module = module;
  }

  public ObservableSubject<DriverOnlineStatusEvent> provideEventStream() {
    // Nothing is cached here, so whether callers share one subject depends on what
    // provideDriveCache returns per call. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideDriveCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ObservableSubject<DriverOnlineStatusEvent>> create(DataModule module) {
    return new EventStreamProvider(module);
  }
}
