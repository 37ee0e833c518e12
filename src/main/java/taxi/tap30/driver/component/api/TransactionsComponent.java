/*
 * Obtained from LoggedInComponent.getTransactionsBuilder(); build() yields a component that
 * injects TransactionsController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.TransactionsController;

public interface TransactionsComponent {

    public interface Builder {
        TransactionsComponent build();
    }

    void inject(TransactionsController transactionsController);
}
