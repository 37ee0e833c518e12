/*
 * Fills a TicketController and also hands out factories for the ticket-tree and tree-details
 * injectors. Its Factory accepts a TicketModule before create() is called.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.di.factory.TicketModule;
import taxi.tap30.driver.ui.controller.TicketController;

public interface TicketInjector {
    interface Factory {
        Factory withModule(TicketModule useCaseModule);

        TicketInjector create();
    }

    void inject(TicketController ticket);

    TicketTreeInjector.Factory treeInjector();

    TicketTreeDetailsInjector.Factory treeDetailsInjector();
}
