/*
 * Fills a BankAccountController through inject(). The Factory takes a DriverUseCaseModule before
 * create() is called.
 */
package taxi.tap30.driver.injection.controller;

import taxi.tap30.driver.di.factory.DriverUseCaseModule;
import taxi.tap30.driver.ui.controller.BankAccountController;

public interface BankAccountInjector {

    void inject(BankAccountController controller);

    interface Factory {
        /**
         * Returns a Factory, so the call can be chained before create().
         */
        Factory withModule(DriverUseCaseModule useCaseModule);

        BankAccountInjector create();
    }
}
