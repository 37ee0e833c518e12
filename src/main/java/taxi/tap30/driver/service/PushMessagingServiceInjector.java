/*
 * Fills four fields of a PushMessagingService from stored providers. injectMembers casts the
 * object and calls injectService. injectService rejects null, then takes one value from each
 * provider per call and assigns it directly. create is a static shorthand for the constructor.
 */
package taxi.tap30.driver.service;

import taxi.tap30.driver.domain.g.drive.DriveProposalUseCase;

/**
 * Which PushMessagingService field each provider feeds is fixed only by the assignments in
 * injectService. For example, networkClient sets analyticsAgent and crashReporter sets
 * useCaseExecutor.
 */
public final class PushMessagingServiceInjector implements dagger.MembersInjector {
    private final javax.inject.Provider<taxi.tap30.driver.analytics.EventReporter> networkClient;
    private final javax.inject.Provider<DriveProposalUseCase> authRepository;
    private final javax.inject.Provider<taxi.tap30.driver.utils.RideProposalListener> formatHelper;
    private final javax.inject.Provider<core.executor.UseCaseExecutor> crashReporter;

    @Override
    public void injectMembers(Object object) {
        // A non-PushMessagingService argument throws ClassCastException here. A null argument
        // passes the cast and is rejected in injectService.
        injectService((PushMessagingService) object);
    }

    public PushMessagingServiceInjector(
            javax.inject.Provider<taxi.tap30.driver.analytics.EventReporter> networkClient,
            javax.inject.Provider<DriveProposalUseCase> authRepository,
            javax.inject.Provider<taxi.tap30.driver.utils.RideProposalListener> formatHelper,
            javax.inject.Provider<core.executor.UseCaseExecutor> crashReporter) {
        // These checks apply only when assertions are enabled. Otherwise a null provider fails at
        // its first get() during injection.
        assert networkClient != null;
        this.networkClient = networkClient;
        assert authRepository != null;
        this.authRepository = authRepository;
        assert formatHelper != null;
        this.formatHelper = formatHelper;
        assert crashReporter != null;
        this.crashReporter = crashReporter;
    }

    public static dagger.MembersInjector<PushMessagingService> create(
            javax.inject.Provider<taxi.tap30.driver.analytics.EventReporter> networkClient,
            javax.inject.Provider<DriveProposalUseCase> authRepository,
            javax.inject.Provider<taxi.tap30.driver.utils.RideProposalListener> formatHelper,
            javax.inject.Provider<core.executor.UseCaseExecutor> crashReporter) {
        return new PushMessagingServiceInjector(
                networkClient,
                authRepository,
                formatHelper,
                crashReporter);
    }

    /**
     * Assigning the fields directly requires them to be visible from this package, so making any
     * of them private would break this class.
     */
    public void injectService(PushMessagingService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The four assignments are not atomic as a group. If a later provider throws, the earlier
        // fields are already set and the rest keep their previous values.
        instance.analyticsAgent = networkClient.get();
        instance.getDriveProposal = authRepository.get();
        instance.driveProposalStarter = formatHelper.get();
        instance.useCaseExecutor = crashReporter.get();
    }
}
