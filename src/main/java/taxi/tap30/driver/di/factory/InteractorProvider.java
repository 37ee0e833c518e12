/*
 * Creates a PaymentUseCase from a PaymentUseCaseModule, combining a UseCaseExecutor, a
 * PostExecutionThread and a ReportRepository obtained from providers. The providers are stored at
 * construction and resolved on each get(), after which providePaymentUseCase builds the use case;
 * a null result is rejected.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import taxi.tap30.driver.domain.repository.ReportRepository;
import taxi.tap30.driver.domain.g.payment.PaymentUseCase;

public final class InteractorProvider implements Factory<PaymentUseCase> {
  private final PaymentUseCaseModule module;

  private final Provider<UseCaseExecutor> useCaseExecutor;

  private final Provider<PostExecutionThread> postExecutionThread;

  private final Provider<ReportRepository> reportRepository;

  public InteractorProvider(
      PaymentUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<ReportRepository> reportRepository) {
    assert module != null;
    this.module = module;
    assert useCaseExecutor != null;
    this.useCaseExecutor = useCaseExecutor;
    assert postExecutionThread != null;
    this.postExecutionThread = postExecutionThread;
    assert reportRepository != null;
    this.reportRepository = reportRepository;
  }

  @Override
  public PaymentUseCase get() {
    // The executor is passed before the post-execution thread, matching the constructor and
    // create(). Swapping those two providers at either end would not compile, because their
    // Provider types differ.
    return Preconditions.checkNotNull(
        module.providePaymentUseCase(useCaseExecutor.get(), postExecutionThread.get(), reportRepository.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentUseCase> create(
      PaymentUseCaseModule module,
      Provider<UseCaseExecutor> useCaseExecutor,
      Provider<PostExecutionThread> postExecutionThread,
      Provider<ReportRepository> reportRepository) {
    return new InteractorProvider(module, useCaseExecutor, postExecutionThread, reportRepository);
  }
}
