/*
 * Builds a WatchMessages by passing a UseCaseExecutor, a PostExecutionThread and a ChatRepository
 * to DataModule.provideMessageUseCase. MessageRepositoryProvider.create yields a
 * Factory<ChatRepository> that matches the third provider, extending the chain from Retrofit
 * through MessageApi and ChatRepository to WatchMessages. No result is kept, so each get()
 * rebuilds it.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;

import taxi.tap30.driver.domain.message.WatchMessages;

import taxi.tap30.driver.domain.repository.ChatRepository;

/**
 * <p>
 * Factory for producing instances of {@link WatchMessages} annotated with
 * {@link DataModule#provideMessageUseCase(UseCaseExecutor, PostExecutionThread, ChatRepository)}.
 */
public final class ProposalUseCaseProvider implements Factory {
  private final DataModule module;

  private final Provider<UseCaseExecutor> scheduler;

  private final Provider<PostExecutionThread> postExecutionScheduler;

  private final Provider<ChatRepository> messageRepository;

  @Override
  public Object get() {
    return provideProposalUseCase();
  }

  public ProposalUseCaseProvider(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ChatRepository> messageRepository) {  
    // The asserts only run with assertions enabled. A null slips through otherwise and fails at
    // the first provideProposalUseCase call.
    assert module != null;
    this.module = module;
    assert scheduler != null;
    this.scheduler = scheduler;
    assert postExecutionScheduler != null;
    this.postExecutionScheduler = postExecutionScheduler;
    assert messageRepository != null;
    this.messageRepository = messageRepository;
  }

  public WatchMessages provideProposalUseCase() {
    // The executor is fetched first and the repository last. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideMessageUseCase(scheduler.get(), postExecutionScheduler.get(), messageRepository.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Typed entry point returning Factory<WatchMessages>. The get() override returns the same value
   * as Object.
   */
  public static Factory<WatchMessages> create(
      DataModule module, 
      Provider<UseCaseExecutor> scheduler, 
      Provider<PostExecutionThread> postExecutionScheduler, 
      Provider<ChatRepository> messageRepository) {  
    return new ProposalUseCaseProvider(module, scheduler, postExecutionScheduler, messageRepository);
  }
}
