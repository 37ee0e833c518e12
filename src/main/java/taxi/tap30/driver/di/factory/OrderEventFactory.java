/*
 * Each get() resolves three providers in order, the subscribe scheduler, the observe scheduler and
 * the chat repository, and hands them to the module. Nothing is kept between calls apart from the
 * module and the providers, so whether instances are shared is decided by the module and the
 * providers' scoping. create is a static entry point that returns the same object the constructor
 * would, typed as Factory<GetMessageDetails>.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.ChatRepository;
import taxi.tap30.driver.domain.message.GetMessageDetails;

/**
 * Supplies GetMessageDetails from MiscUseCaseModule.provideFetchUseCase over a ChatRepository provider.
 */
public final class OrderEventFactory
    implements Factory {
  private final MiscUseCaseModule module;

  private final Provider<UseCaseExecutor> subscribeScheduler;

  private final Provider<PostExecutionThread> observeScheduler;

  private final Provider<ChatRepository> orderEventRepository;

  public OrderEventFactory(MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderEventRepository) {
    // Asserts fire only when assertions are enabled. With them off, a null argument is accepted
    // here and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert subscribeScheduler != null;
    this.subscribeScheduler = subscribeScheduler;
    assert observeScheduler != null;
    this.observeScheduler = observeScheduler;
    assert orderEventRepository != null;
    this.orderEventRepository = orderEventRepository;
  }

  public GetMessageDetails provideOrderEvent() {
    return Preconditions.checkNotNull(module.provideFetchUseCase(subscribeScheduler.get(), observeScheduler.get(), orderEventRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetMessageDetails> create(
      MiscUseCaseModule module,
      Provider<UseCaseExecutor> subscribeScheduler,
      Provider<PostExecutionThread> observeScheduler,
      Provider<ChatRepository> orderEventRepository) {
    return new OrderEventFactory(module, subscribeScheduler, observeScheduler, orderEventRepository);
  }

  @Override
  public Object get() {
    return provideOrderEvent();
  }

}
