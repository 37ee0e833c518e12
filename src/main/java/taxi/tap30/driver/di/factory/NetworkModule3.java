/*
 * Plain module with two builder methods, each constructing a new object from its arguments.
 * ApiClientFactory calls provideApiClient and RouteUseCaseFactory calls provideRouteUseCase, so
 * each of their get() calls yields a fresh instance.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import okhttp3.HttpUrl;

import taxi.tap30.driver.domain.g.drive.GetRidesUseCase;
import taxi.tap30.driver.domain.repository.VehicleRepository;
import taxi.tap30.driver.mapper.RideHistoryMapper;

public class NetworkModule3 {

  /**
   * The Context and HttpUrl are passed unchanged to the mapper's constructor.
   */
  RideHistoryMapper provideApiClient(Context applicationContext, HttpUrl httpUrl) {
    return new RideHistoryMapper(applicationContext, httpUrl);
  }

  GetRidesUseCase provideRouteUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, VehicleRepository tripDataSource) {
    return new GetRidesUseCase(useCaseExecutor, postExecutionThread,
        tripDataSource);
  }

}
