/*
 * Holds the construction rule for UpdateTokenUseCase that LocationTrackerFactory calls. It passes
 * the two schedulers and the RideRepository straight to the constructor in the order received.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.repository.RideRepository;
import taxi.tap30.driver.domain.g.account.UpdateTokenUseCase;

public class LocationTrackerModule {
  public UpdateTokenUseCase newLocationTracker(
      UseCaseExecutor subscribeScheduler,
      PostExecutionThread observeScheduler,
      RideRepository rideRepository) {
    return new UpdateTokenUseCase(subscribeScheduler, observeScheduler, rideRepository);
  }
}
