/*
 * One injector fills both a TicketTreeController and a TicketBranchPresenter, through two
 * overloads of inject(), and is built by Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.presenter.TicketBranchPresenter;
import taxi.tap30.driver.ui.controller.TicketTreeController;

public interface TicketTreeInjector {

    void inject(TicketTreeController ticketTree);

    void inject(TicketBranchPresenter ticketBranch);

    interface Factory {
        TicketTreeInjector create();
    }
}
