/*
 * Supplies the DriveUpdateListener list by reading ConfigRepository and UserRepository from their
 * providers and calling ApplicationModule.provideServiceList. That method returns a new resizable
 * ArrayList holding a DriveNotifier, a MediaUpdater and a DriveUpdateSaver. Each get() builds a
 * new list and new listeners, so two calls never return the same list.
 */
package taxi.tap30.driver.di.factory;

import java.util.ArrayList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import taxi.tap30.driver.domain.repository.ConfigRepository;
import taxi.tap30.driver.domain.repository.UserRepository;
import taxi.tap30.driver.service.driveupdate.DriveUpdateListener;

public final class ServiceListFactory implements
        Factory<ArrayList<DriveUpdateListener>> {
    private final ApplicationModule module;

    private final Provider<ConfigRepository> configRepository;

    private final Provider<UserRepository> userRepository;

    public ServiceListFactory(
            ApplicationModule module,
            Provider<ConfigRepository> configRepository,
            Provider<UserRepository> userRepository) {
        assert module != null;
        this.module = module;
        assert configRepository != null;
        this.configRepository = configRepository;
        assert userRepository != null;
        this.userRepository = userRepository;
    }

    @Override
    public ArrayList<DriveUpdateListener> get() {
        // ConfigRepository goes to MediaUpdater and UserRepository to DriveUpdateSaver; a null
        // return throws a NullPointerException with the message.
        return Preconditions.checkNotNull(module.provideServiceList(configRepository.get(), userRepository.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ArrayList<DriveUpdateListener>> create(
            ApplicationModule module,
            Provider<ConfigRepository> configRepository,
            Provider<UserRepository> userRepository) {
        return new ServiceListFactory(module, configRepository, userRepository);
    }

}
