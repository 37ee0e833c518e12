/*
 * Builder.create() yields a component whose inject() fills a CreditController's dependencies.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.CreditController;

public interface CreditComponent {

    public interface Builder {
        CreditComponent create();
    }

    void inject(CreditController creditController);
}
