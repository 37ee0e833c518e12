/*
 * Holds the builder methods for six use cases. Each method passes its executor, post-execution
 * thread and repository straight to a constructor and returns a new object. Four of them take a
 * ConfigRepository, so they share one repository whenever the same instance is supplied;
 * ClearDriveIdUseCase takes a UserRepository and RideProposalAction a CodeRepository.
 * TripUseCaseFactory, NavigationUseCaseFactory and ReportUseCaseFactory call provideTripUseCase,
 * provideNavigationUseCase and provideReportUseCase.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.g.drive.ClearDriveIdUseCase;
import taxi.tap30.driver.domain.media.ClearAllMedia;
import taxi.tap30.driver.domain.media.DeleteMedia;
import taxi.tap30.driver.domain.media.PrepareMedia;
import taxi.tap30.driver.domain.media.RemoveMedia;
import taxi.tap30.driver.domain.proposal.RideProposalAction;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.repository.UserRepository;

public class RideUseCaseModule {

  /**
   * The parameter named tripDataSource is a UserRepository and becomes the third argument of
   * ClearDriveIdUseCase.
   */
  ClearDriveIdUseCase provideTripUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, UserRepository tripDataSource) {
    return new ClearDriveIdUseCase(useCaseExecutor, postExecutionThread,
        tripDataSource);
  }

  RemoveMedia provideNavigationUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, ConfigRepository navigationDataSource) {
    return new RemoveMedia(useCaseExecutor, postExecutionThread,
        navigationDataSource);
  }

  /**
   * The CodeRepository is passed unchanged as the last constructor argument.
   */
  RideProposalAction provideReportUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, CodeRepository rideProposalRepository) {
    return new RideProposalAction(useCaseExecutor, postExecutionThread,
        rideProposalRepository);
  }

  /**
   * This method has the same argument shape as provideNavigationUseCase but builds a
   * ClearAllMedia.
   */
  ClearAllMedia provideArrivalUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, ConfigRepository navigationDataSource) {
    return new ClearAllMedia(useCaseExecutor, postExecutionThread,
        navigationDataSource);
  }

  /**
   * It has the same arguments as the method above and builds a DeleteMedia.
   */
  DeleteMedia provideDetourUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, ConfigRepository navigationDataSource) {
    return new DeleteMedia(useCaseExecutor, postExecutionThread,
        navigationDataSource);
  }

  /**
   * It has the same arguments again and builds a PrepareMedia.
   */
  PrepareMedia provideRerouteUseCase(UseCaseExecutor useCaseExecutor, PostExecutionThread postExecutionThread, ConfigRepository navigationDataSource) {
    return new PrepareMedia(useCaseExecutor, postExecutionThread,
        navigationDataSource);
  }

}
