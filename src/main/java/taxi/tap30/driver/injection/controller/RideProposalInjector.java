/*
 * Fills a RideProposalController through inject(), using an injector obtained from
 * Factory.create().
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.ui.controller.RideProposalController;

public interface RideProposalInjector {

    void inject(RideProposalController controller);

    interface Factory {
        RideProposalInjector create();
    }
}
