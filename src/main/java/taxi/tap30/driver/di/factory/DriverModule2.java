/*
 * Plain module whose two methods each construct a new object from their arguments.
 * LocationServiceFactory and ProposalUseCaseFactory2 call these methods, so every get() on those
 * factories yields a distinct instance.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.g.drive.UpdateRideUseCase2;
import taxi.tap30.driver.domain.repository.VehicleRepository;
import taxi.tap30.driver.mapper.RideReceiptItemsMapper;

public class DriverModule2 {

  RideReceiptItemsMapper provideLocationService(Context context) {
    return new RideReceiptItemsMapper(context);
  }

  /**
   * Arguments go straight into the UpdateRideUseCase2 constructor in the order they arrive.
   */
  UpdateRideUseCase2 provideProposalUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, VehicleRepository rideDataSource) {
    return new UpdateRideUseCase2(useCaseExecutor, postExecutionThread, rideDataSource);
  }

}
