/*
 * Creates SystemAlertWindowPresenter instances. createInstance() takes an UpdateDeviceInfoUseCase,
 * a PostExecutionThread and a StatusSubject from its providers, in that order, builds the
 * presenter with them, and runs the members injector on the result before returning it. get()
 * forwards to createInstance(), so each call produces a separate presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import core.executor.PostExecutionThread;
import javax.inject.Provider;
import taxi.tap30.driver.domain.usecase.UpdateDeviceInfoUseCase;
import taxi.tap30.driver.domain.subject.StatusSubject;

/**
 * This class will create the system alert window presenter and inject its members.
 *
 */
public final class SystemAlertWindowPresenterFactory implements Factory<SystemAlertWindowPresenter> {
    /**
     * Sets injected members after the constructor returns, so they are not usable inside the
     * SystemAlertWindowPresenter constructor.
     */
    private final MembersInjector<SystemAlertWindowPresenter>
            membersInjector;
    private final Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider;
    /**
     * Supplies a PostExecutionThread from the core.executor package; like the other providers it
     * is queried once per presenter.
     */
    private final Provider<PostExecutionThread> postExecutionThreadProvider;
    private final Provider<StatusSubject> statusSubjectProvider;


    /**
     * No instance is kept; every call allocates a new presenter.
     */
    @Override
    public SystemAlertWindowPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link SystemAlertWindowPresenter}
     *
     * @param updateDeviceInfoUseCaseProvider provider of {@link UpdateDeviceInfoUseCase}
     * @param postExecutionThreadProvider     provider of {@link PostExecutionThread}
     * @param statusSubjectProvider           provider of {@link StatusSubject}
     */
    public SystemAlertWindowPresenterFactory(MembersInjector<SystemAlertWindowPresenter>
                                            membersInjector,
                            Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider,
                            Provider<PostExecutionThread> postExecutionThreadProvider,
                            Provider<StatusSubject> statusSubjectProvider) {
        // Enforced only with assertions enabled; otherwise a null is accepted and fails with a
        // NullPointerException in createInstance().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert updateDeviceInfoUseCaseProvider != null;
        this.updateDeviceInfoUseCaseProvider = updateDeviceInfoUseCaseProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
        assert statusSubjectProvider != null;
        this.statusSubjectProvider = statusSubjectProvider;
    }

    public SystemAlertWindowPresenter createInstance() {
        // An exception from any provider propagates out before the members injector runs, so no
        // presenter is returned in that case.
        return MembersInjectors.injectMembers(
                membersInjector,
                new SystemAlertWindowPresenter(
                        updateDeviceInfoUseCaseProvider.get(), postExecutionThreadProvider.get(), statusSubjectProvider.get()));
    }

    /**
     * Same parameters as the constructor; returns the factory as a Factory.
     */
    public static Factory<SystemAlertWindowPresenter> create(
            MembersInjector<SystemAlertWindowPresenter> membersInjector,
            Provider<UpdateDeviceInfoUseCase> updateDeviceInfoUseCaseProvider,
            Provider<PostExecutionThread> postExecutionThreadProvider,
            Provider<StatusSubject> statusSubjectProvider) {
        return new SystemAlertWindowPresenterFactory(membersInjector, updateDeviceInfoUseCaseProvider, postExecutionThreadProvider, statusSubjectProvider);
    }

}
