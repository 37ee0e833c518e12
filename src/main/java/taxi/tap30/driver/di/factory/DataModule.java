/*
 * Creates the network APIs, repositories and use cases handed out by the dependency graph, one
 * method per binding. Data moves in layers: a Retrofit instance becomes an API proxy through
 * retrofit.create, an API becomes a repository implementation, and a repository plus a
 * UseCaseExecutor and a PostExecutionThread becomes a use case. The class holds no fields and
 * shares no state, so every call builds a new object, and any reuse must come from the caller. The
 * Factory classes in this package call these package-private methods and reject a null result, so
 * methods reached through them must not return null.
 */
package taxi.tap30.driver.di.factory;

import android.content.Context;

import retrofit2.Retrofit;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.api.ConnectionCheckApi;
import taxi.tap30.api.CreditApi;
import taxi.tap30.api.DriveApi;
import taxi.tap30.api.InitialApi;
import taxi.tap30.api.MessageApi;
import taxi.tap30.api.PaymentApi;
import taxi.tap30.api.RideApi;
import taxi.tap30.api.RideProposalApi;
import taxi.tap30.driver.data.location.LocationRepository;
import taxi.tap30.driver.data.repository.AppSetupRepositoryImpl;
import taxi.tap30.driver.data.repository.ConnectionCheckRepositoryImpl;
import taxi.tap30.driver.data.repository.MessageRepositoryImpl;
import taxi.tap30.driver.data.repository.PaymentRepositoryImpl;
import taxi.tap30.driver.data.repository.RideProposalRepositoryImpl;
import taxi.tap30.driver.data.repository.RideRepositoryImpl;
import taxi.tap30.driver.domain.datastore.ActiveDriveDataStore;
import taxi.tap30.driver.domain.datastore.ProfileDataStore;
import taxi.tap30.driver.domain.event.DriverOnlineStatusEvent;
import taxi.tap30.driver.domain.connection.ServerConnectionOpen;
import taxi.tap30.driver.domain.credit.GetCreditInfo;
import taxi.tap30.driver.domain.driver.GetDriverEntity;
import taxi.tap30.driver.domain.driver.GetDriverSettings;
import taxi.tap30.driver.domain.driver.SaveDriverInfo;
import taxi.tap30.driver.domain.location.GetDriverLocation;
import taxi.tap30.driver.domain.message.WatchMessages;
import taxi.tap30.driver.domain.proposal.RideProposalQuery;
import taxi.tap30.driver.domain.g.drive.GetActiveDriveUseCase;
import taxi.tap30.driver.domain.repository.DriverRepository;
import taxi.tap30.driver.domain.repository.ListRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.domain.g.drive.FetchDriveUseCase;
import taxi.tap30.driver.domain.g.drive.GetLastActiveRideUseCase;
import taxi.tap30.driver.domain.subject.ObservableSubject;
import taxi.tap30.driver.domain.status.RecordSaver;
import taxi.tap30.driver.domain.profile.ProfileRepository;
import taxi.tap30.driver.domain.repository.AppInfoRepository;
import taxi.tap30.driver.domain.repository.ChatRepository;
import taxi.tap30.driver.domain.repository.CodeRepository;
import taxi.tap30.driver.data.repository.CreditRepository;
import taxi.tap30.driver.data.repository.DriveRepository;
import taxi.tap30.driver.domain.repository.LogoutRepository;
import taxi.tap30.driver.domain.repository.ReportRepository;
import taxi.tap30.driver.domain.repository.VehicleRepository;
import taxi.tap30.driver.mapper.RideReceiptMapper;
import taxi.tap30.driver.usecase.DriverRideUseCase;
import taxi.tap30.driver.scheduler.DrivePollingSchedulerImp;

/**
 * Has no fields and no constructor arguments, so a single instance can back every factory that
 * holds one.
 */
public class DataModule {


    /**
     * Retrofit generates an implementation of the annotated CreditApi interface, so the proxy
     * inherits the base URL, client and converters already set on the passed Retrofit.
     */
    CreditApi provideCreditApi(Retrofit retrofit) {
        return retrofit.create(CreditApi.class);
    }

    /**
     * CreditRepository is built over the API above. Changing the
     * implementation here changes it for every caller of this method.
     */
    CreditRepository provideCreditRepository(CreditApi creditApi) {
        // Needs only a CreditApi, so a CreditApi binding must be resolvable before this repository
        // can be built.
        return new CreditRepository(creditApi);
    }

    RideApi provideRideApi(Retrofit retrofit) {
        // Same pattern as provideCreditApi. The resulting proxy feeds provideRideRemote.
        return retrofit.create(RideApi.class);
    }

    VehicleRepository provideRideRemote(RideApi rideApi) {
        // This is the only method here that yields the VehicleRepository type, the type that
        // RideModule.provideRideRepository and the ride factories consume. It is backed by
        // RideApi.
        return new RideRepositoryImpl(rideApi);
    }

    DriveApi provideDriveApi(Retrofit retrofit) {
        // Same pattern as provideCreditApi. The resulting proxy feeds provideDriveRemote.
        return retrofit.create(DriveApi.class);
    }

    /**
     * Declared and built as DriveRepository over DriveApi.
     * FetchDriveUseCase below takes a DriveRepository.
     */
    DriveRepository provideDriveRemote(DriveApi driveApi) {
        // Like provideCreditRepository, this exposes the concrete class itself rather than a
        // domain interface.
        return new DriveRepository(driveApi);
    }

    InitialApi provideInitialApi(Retrofit retrofit) {
        // Same pattern as provideCreditApi. The resulting proxy feeds provideInitialRemote.
        return retrofit.create(InitialApi.class);
    }

    AppInfoRepository provideInitialRemote(InitialApi initialApi,Context context) {
        // Besides the API, AppSetupRepositoryImpl takes an Android Context, so this binding also
        // depends on a Context being provided.
        return new AppSetupRepositoryImpl(initialApi,context);
    }

    ConnectionCheckApi provideConnectionCheckApi(Retrofit retrofit) {
        // ConnectionCheckApiFactory calls this method, and provideConnectionCheckRemote turns the
        // result into a LogoutRepository.
        return retrofit.create(ConnectionCheckApi.class);
    }

    PaymentApi providePaymentApi(Retrofit retrofit) {
        // Called from PaymentApiFactory. The proxy feeds providePaymentRemote.
        return retrofit.create(PaymentApi.class);
    }

    MessageApi provideMessageApi(Retrofit retrofit) {
        // The proxy feeds provideMessageRemote, which wraps it as the ChatRepository that
        // provideMessageUseCase needs.
        return retrofit.create(MessageApi.class);
    }

    ProfileRepository provideLocalStore() {
        // Takes no arguments. Each call returns a new LocationRepository under the
        // ProfileRepository type, which provideDeviceUseCase consumes.
        return new LocationRepository();
    }

    /**
     * Provides an instance of {@link GetDriverLocation}
     *
     * @return an instance of {@link GetDriverLocation}
     */
    GetDriverLocation provideDeviceUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            ProfileRepository rideProposalRepository
    ) {
        return new GetDriverLocation(
                useCaseExecutor,
                postExecutionThread,
                rideProposalRepository
        );
    }

    /**
     * Every use-case method in this class takes the UseCaseExecutor and the PostExecutionThread
     * first and then its data source. provideDriveLocalUseCase is the only one with two sources.
     * Here the source is a ProfileDataStore.
     */
    GetLastActiveRideUseCase provideSettingsUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            ProfileDataStore rideProposalRepository
    ) {
        return new GetLastActiveRideUseCase(
                useCaseExecutor,
                postExecutionThread,
                rideProposalRepository
        );
    }

    GetActiveDriveUseCase provideActiveDriveUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            ActiveDriveDataStore activeDriveDataStore
    ) {
        // Reads from ActiveDriveDataStore, the same store type that provideDriveLocalUseCase
        // receives as its fourth argument.
        return new GetActiveDriveUseCase(
                useCaseExecutor,
                postExecutionThread,
                activeDriveDataStore
        );
    }

    FetchDriveUseCase
    provideDriveLocalUseCase(UseCaseExecutor useCaseExecutor,
                             PostExecutionThread postExecutionThread,
                             UserRepository temporaryRideDataStore,
                             ActiveDriveDataStore rideProposalRepository
    ) {
        // Passes the UserRepository third and the ActiveDriveDataStore fourth, the order in which
        // the FetchDriveUseCase constructor receives them.
        return new FetchDriveUseCase(
                useCaseExecutor,
                postExecutionThread,
                temporaryRideDataStore,
                rideProposalRepository
        );
    }


    GetCreditInfo provideCreditUseCase(UseCaseExecutor useCaseExecutor,
                                       PostExecutionThread postExecutionThread,
                                       ListRepository creditRepository
    ) {
        return new GetCreditInfo(
                useCaseExecutor,
                postExecutionThread,
                creditRepository
        );
    }

    GetDriverEntity provideDriveUseCaseHolder(UseCaseExecutor useCaseExecutor,
                                              PostExecutionThread postExecutionThread,
                                              DriverRepository driverRepository
    ) {
        // GetDriverEntity, GetDriverSettings and SaveDriverInfo are all built over a
        // DriverRepository, so a change to that binding reaches all three.
        return new GetDriverEntity(
                useCaseExecutor,
                postExecutionThread,
                driverRepository
        );
    }

    GetDriverSettings provideDriveStatusUseCase(UseCaseExecutor useCaseExecutor,
                                                PostExecutionThread postExecutionThread,
                                                DriverRepository driverRepository
    ) {
        return new GetDriverSettings(
                useCaseExecutor,
                postExecutionThread,
                driverRepository
        );
    }


    SaveDriverInfo provideDriveHistoryUseCase(UseCaseExecutor useCaseExecutor,
                                              PostExecutionThread postExecutionThread,
                                              DriverRepository driverRepository
    ) {
        return new SaveDriverInfo(
                useCaseExecutor,
                postExecutionThread,
                driverRepository
        );
    }


    WatchMessages provideMessageUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            ChatRepository callRepository
    ) {
        // Consumes the ChatRepository type that provideMessageRemote returns.
        return new WatchMessages(
                useCaseExecutor,
                postExecutionThread,
                callRepository
        );
    }

    ChatRepository provideMessageRemote(MessageApi rideProposalApi) {
        // Wraps the MessageApi in MessageRepositoryImpl and exposes it only through the
        // ChatRepository type.
        return new MessageRepositoryImpl(rideProposalApi);
    }

    RideProposalApi provideRideProposalApi(Retrofit retrofit) {
        // Same pattern as provideCreditApi. The proxy feeds provideRideProposalRemote.
        return retrofit.create(RideProposalApi.class);
    }


    ReportRepository providePaymentRemote(PaymentApi rideProposalApi) {
        // Exposes PaymentRepositoryImpl as a ReportRepository. PaymentRemoteFactory calls this
        // method with the PaymentApi its provider supplies.
        return new PaymentRepositoryImpl(rideProposalApi);
    }

    RideProposalQuery provideProposalUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            CodeRepository rideProposalRepository
    ) {
        // ProposalUseCaseFactory calls this method, and each call yields a new RideProposalQuery.
        return new RideProposalQuery(
                useCaseExecutor,
                postExecutionThread,
                rideProposalRepository
        );
    }

    ServerConnectionOpen provideConnectionCheckUseCase(
            UseCaseExecutor useCaseExecutor,
            PostExecutionThread postExecutionThread,
            LogoutRepository serverConnectionRepository
    ) {
        // Reached through ConnectionCheckUseCaseFactory, whose null check means this method must
        // keep returning a non-null use case.
        return new ServerConnectionOpen(
                useCaseExecutor,
                postExecutionThread,
                serverConnectionRepository
        );
    }

    LogoutRepository provideConnectionCheckRemote(ConnectionCheckApi connectionCheckApi) {
        // Completes the chain from Retrofit to ConnectionCheckApi to LogoutRepository to
        // ServerConnectionOpen.
        return new ConnectionCheckRepositoryImpl(connectionCheckApi);
    }

    CodeRepository provideRideProposalRemote(RideProposalApi rideProposalApi) {
        // Exposes RideProposalRepositoryImpl as the CodeRepository that provideProposalUseCase
        // needs.
        return new RideProposalRepositoryImpl(rideProposalApi);
    }

    RideReceiptMapper provideLocationProvider(Context context) {
        // Needs only an Android Context to build a RideReceiptMapper.
        return new RideReceiptMapper(context);
    }

    RecordSaver provideSessionStore(Context context, DriverRideUseCase rideStatusUseCase) {
        // Returns a DrivePollingSchedulerImp under the RecordSaver type. It needs both a Context
        // and a DriverRideUseCase, so both bindings must be resolvable.
        return new DrivePollingSchedulerImp(context, rideStatusUseCase);
    }


    ObservableSubject<DriverOnlineStatusEvent> provideDriveCache() {
        // Creates a new subject on every call. Callers that must observe the same
        // DriverOnlineStatusEvent stream have to share one instance rather than call this method
        // twice.
        return new ObservableSubject.DefaultBehaviorSubject<>();
    }

}
