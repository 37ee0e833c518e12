/*
 * Fills seven fields of a LoggedInController from Dagger providers. The constructor stores the
 * providers, create is a static factory that does the same, and injectMembers runs on a controller
 * that already exists. The SystemAlertWindowPresenter provider is stored as it is in
 * presenterProvider, while the other six are resolved with get() at injection time. Those six
 * fields therefore hold whatever instance each provider returns at that moment, which depends on
 * the provider's scope.
 */
package taxi.tap30.driver.ui.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import taxi.tap30.driver.analytics.EventReporter;
import taxi.tap30.driver.server.modifier.ViewPassThrough;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.subject.RateSubject;
import taxi.tap30.driver.events.EssentialWorkingModuleEvent;
import taxi.tap30.driver.presenter.SystemAlertWindowPresenter;
import taxi.tap30.driver.usecase.DriverProfileUseCase;

public final class LoggedInControllerMembersInjector implements MembersInjector<LoggedInController> {
  private final Provider<SystemAlertWindowPresenter> profileProvider;

  private final Provider<DriverProfileUseCase> preferencesProvider;

  private final Provider<EventReporter> apiProvider;

  private final Provider<RateSubject> useCaseProvider;

  private final Provider<core.executor.PostExecutionThread> eventBusProvider;

  private final Provider<ObservableSubject<EssentialWorkingModuleEvent>> sessionProvider;

  private final Provider<ViewPassThrough> storageProvider;

  /**
   * The assert checks run only when the JVM has assertions enabled. Otherwise a null provider is
   * stored, and the failure surfaces later, in injectMembers when get() is called on it.
   */
  public LoggedInControllerMembersInjector(Provider<SystemAlertWindowPresenter> profileProvider, Provider<DriverProfileUseCase> preferencesProvider, Provider<EventReporter> apiProvider, Provider<RateSubject> useCaseProvider, Provider<core.executor.PostExecutionThread> eventBusProvider, Provider<ObservableSubject<EssentialWorkingModuleEvent>> sessionProvider, Provider<ViewPassThrough> storageProvider) {  
    assert profileProvider != null;
    this.profileProvider = profileProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert storageProvider != null;
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<LoggedInController> create(Provider<SystemAlertWindowPresenter> profileProvider, Provider<DriverProfileUseCase> preferencesProvider, Provider<EventReporter> apiProvider, Provider<RateSubject> useCaseProvider, Provider<core.executor.PostExecutionThread> eventBusProvider, Provider<ObservableSubject<EssentialWorkingModuleEvent>> sessionProvider, Provider<ViewPassThrough> storageProvider) {  
      return new LoggedInControllerMembersInjector(profileProvider, preferencesProvider, apiProvider, useCaseProvider, eventBusProvider, sessionProvider, storageProvider);
  }

  @Override
  public void injectMembers(LoggedInController instance) {  
    // A null controller is rejected before any provider's get() is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only this field receives the provider rather than an instance, which lets a later caller
    // such as a loader create the presenter on demand.
    instance.presenterProvider = profileProvider;
    // Each field gets the type its provider yields, whatever the field's name: rideProposalBus
    // receives a DriverProfileUseCase, analyticsAgent an EventReporter, and userBlockBus a
    // RateSubject.
    instance.rideProposalBus = preferencesProvider.get();
    instance.analyticsAgent = apiProvider.get();
    instance.userBlockBus = useCaseProvider.get();
    instance.postExecutionThread = eventBusProvider.get();
    instance.essentialWorkingModulesBus = sessionProvider.get();
    instance.developerSettingsViewModifier = storageProvider.get();
  }
}
