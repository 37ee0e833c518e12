/*
 * Obtained from LoggedInComponent.getRoutingBuilder(); build() yields a component that injects
 * RoutingController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.RoutingController;

public interface RoutingComponent {

    public interface Builder {
        RoutingComponent build();
    }

    void inject(RoutingController routingController);
}
