/*
 * Yields a ChatRepository by passing the MessageApi from its provider to
 * DataModule.provideMessageRemote. MessageApiProvider.create produces a Factory<MessageApi> that
 * fits this constructor, giving the chain Retrofit to MessageApi to ChatRepository.
 */
package taxi.tap30.driver.di.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import taxi.tap30.api.MessageApi;

import taxi.tap30.driver.domain.repository.ChatRepository;

/**
 * <p>
 * Factory for producing instances of {@link ChatRepository} annotated with
 * {@link DataModule#provideMessageRemote(MessageApi)}.
 */
public final class MessageRepositoryProvider implements Factory {
  private final DataModule module;

  private final Provider<MessageApi> messageApi;

  @Override
  public Object get() {
    return provideMessageRepository();
  }

  public MessageRepositoryProvider(DataModule module, Provider<MessageApi> messageApi) {
    assert module != null;
    this.module = module;
    assert messageApi != null;
    this.messageApi = messageApi;
  }

  public ChatRepository provideMessageRepository() {
    // A null from provideMessageRemote becomes a NullPointerException with this message rather
    // than a null dependency.
    return Preconditions.checkNotNull(module.provideMessageRemote(messageApi.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRepository> create(DataModule module,
      Provider<MessageApi> messageApi) {
    return new MessageRepositoryProvider(module, messageApi);
  }
}
