/*
 * get() pulls the subscribe scheduler, then the observe scheduler, then the chat repository from
 * their providers and passes them to the module. The module's non-null result is returned as an
 * untyped Object. The factory keeps no result between calls, so callers share a GetMessageList
 * only if the module or the provider scoping makes them do so.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.ChatRepository;
import taxi.tap30.driver.domain.message.GetMessageList;

/**
 * Supplies GetMessageList from MiscUseCaseModule.provideCheckUseCase over a ChatRepository provider.
 */
public final class OrderHistoryFactory
    implements Factory {
  private final MiscUseCaseModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<ChatRepository> orderHistoryRepository;

  public OrderHistoryFactory(MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderHistoryRepository) {
    // These checks run only with assertions enabled. Otherwise a null provider passes silently and
    // the failure shows up later, inside get().
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert orderHistoryRepository != null;
    this.orderHistoryRepository = orderHistoryRepository;
  }

  public GetMessageList provideOrderHistory() {
    // A null from provideCheckUseCase is rejected with a NullPointerException carrying this
    // message rather than being passed on to the caller.
    return Preconditions.checkNotNull(module.provideCheckUseCase(subscribeScheduler.get(), observeScheduler.get(), orderHistoryRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetMessageList> create(
      MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderHistoryRepository) {
    return new OrderHistoryFactory(module, subscribeScheduler, observeScheduler,
        orderHistoryRepository);
  }
  
  @Override
  public Object get() {
    return provideOrderHistory();
  }

}
