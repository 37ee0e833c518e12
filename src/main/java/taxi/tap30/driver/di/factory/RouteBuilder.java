/*
 * Unlike the Factory classes beside it, this plain helper builds a new RegisterUserUseCase on
 * every call from the given executor, thread and RideRepository.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.g.account.RegisterUserUseCase;
import taxi.tap30.driver.domain.repository.RideRepository;

public class RouteBuilder {
   public RegisterUserUseCase create(UseCaseExecutor executor, PostExecutionThread rider, RideRepository repository) {
        return new RegisterUserUseCase(executor, rider, repository);
    }
}
