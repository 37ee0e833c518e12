/*
 * Builds CarInfoPresenter objects on request. get() hands off to createInstance(), which asks the
 * stored providers for a GetDriverProfile and an ErrorMapper, passes them to the presenter
 * constructor, and then runs the members injector on the new object before returning it. Nothing
 * is cached, so every call produces a separate presenter.
 */
package taxi.tap30.driver.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import taxi.tap30.driver.domain.ErrorMapper;
import taxi.tap30.driver.domain.driver.GetDriverProfile;

/**
 * This class will create the car info presenter and inject its members.
 *
 */
public final class CarInfoPresenterFactory implements Factory<CarInfoPresenter> {
    /**
     * Fills the presenter's injected fields and methods only after its constructor has returned,
     * so those members are still unset while the constructor runs.
     */
    private final MembersInjector<CarInfoPresenter> membersInjector;
    private final Provider<GetDriverProfile> getDriverProfileProvider;
    private final Provider<ErrorMapper> errorMapperProvider;


    @Override
    public CarInfoPresenter get() {
        return createInstance();
    }

    /**
     * Constructs the factory for {@link CarInfoPresenter}
     *
     * @param getDriverProfileProvider provider of {@link GetDriverProfile}
     * @param errorMapperProvider      provider of {@link ErrorMapper}
     */
    public CarInfoPresenterFactory(MembersInjector<CarInfoPresenter>
                                            membersInjector,
                            Provider<GetDriverProfile> getDriverProfileProvider,
                            Provider<ErrorMapper> errorMapperProvider) {
        // These checks fire only when the JVM runs with assertions enabled; without them a null
        // argument is stored as is and surfaces as a NullPointerException the first time
        // createInstance() uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert getDriverProfileProvider != null;
        this.getDriverProfileProvider = getDriverProfileProvider;
        assert errorMapperProvider != null;
        this.errorMapperProvider = errorMapperProvider;
    }

    public CarInfoPresenter createInstance() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new CarInfoPresenter(
                        getDriverProfileProvider.get(), errorMapperProvider.get()));
    }

    public static Factory<CarInfoPresenter> create(
            MembersInjector<CarInfoPresenter> membersInjector,
            Provider<GetDriverProfile> getDriverProfileProvider,
            Provider<ErrorMapper> errorMapperProvider) {
        return new CarInfoPresenterFactory(membersInjector, getDriverProfileProvider, errorMapperProvider);
    }

}
