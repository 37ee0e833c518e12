/*
 * Fills a TicketTreeDetailsController through inject(). TicketInjector.treeDetailsInjector() hands
 * out its Factory.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.TicketTreeDetailsController;

public interface TicketTreeDetailsInjector {
    void inject(TicketTreeDetailsController ticketTreeDetails);

    interface Factory {
        TicketTreeDetailsInjector create();
    }
}
