/*
 * Obtained through AppComponent.getLocationBuilder(); create() yields a component that injects a
 * LocationChangedReceiver.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.receiver.LocationChangedReceiver;

public interface LocationComponent {

    public interface Builder {
        LocationComponent create();
    }

    void inject(LocationChangedReceiver locationChangedReceiver);
}
