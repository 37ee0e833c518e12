/*
 * Obtained from AppComponent.getServicesBuilder(); create() yields a component that injects
 * Services.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.service.Services;

public interface ServicesComponent {

    public interface Builder {
        ServicesComponent create();
    }

    void inject(Services services);
}
