/*
 * Top-level injection interface that hands out builders for the location, push, root and services
 * components, and injects the application object itself.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.DriverApplication;
import taxi.tap30.sdk.arch.component.ComponentProvider;

public interface AppComponent extends ComponentProvider {
    LocationComponent.Builder getLocationBuilder();

    PushComponent.Builder getPushBuilder();

    RootComponent.Builder getRootBuilder();

    ServicesComponent.Builder getServicesBuilder();

    void inject(DriverApplication driverApplication);
}
