/*
 * Wires MarkMessageAsRead into the graph. Every get() delegates to provideOrderState, which
 * fetches the two schedulers and the chat repository from their providers, calls the module, and
 * insists on a non-null result. create and the constructor are interchangeable; create only
 * returns the instance typed as Factory<MarkMessageAsRead>.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.ChatRepository;
import taxi.tap30.driver.domain.message.MarkMessageAsRead;

/**
 * Supplies MarkMessageAsRead from MiscUseCaseModule.provideUpdateUseCase, fed by a ChatRepository
 * provider.
 */
public final class OrderStateFactory
    implements Factory {
  private final MiscUseCaseModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<ChatRepository> orderStateRepository;

  public OrderStateFactory(MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderStateRepository) {
    // Enforced only when assertions are enabled. Without them, a null provider is stored and
    // triggers a NullPointerException on first use.
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert orderStateRepository != null;
    this.orderStateRepository = orderStateRepository;
  }

  public MarkMessageAsRead provideOrderState() {
    // Arguments are evaluated left to right, so the executors are obtained before the repository.
    // A null return throws a NullPointerException.
    return Preconditions.checkNotNull(module.provideUpdateUseCase(subscribeScheduler.get(), observeScheduler.get(), orderStateRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarkMessageAsRead> create(
      MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderStateRepository) {
    return new OrderStateFactory(module, subscribeScheduler, observeScheduler, orderStateRepository);
  }

  @Override
  public Object get() {
    return provideOrderState();
  }

}
