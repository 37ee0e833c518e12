/*
 * Fills a SupportController through inject(). Its create() returns the ticket injector's factory,
 * not a new support injector.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.SupportController;

public interface SupportInjector {
    void inject(SupportController support);

    interface Factory {

        SupportInjector create();
    }

    TicketInjector.Factory create();
}
