/*
 * SupportFlow2 gets this builder from PreRideComponent and calls its single method; the resulting
 * component injects ReferralController.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.ReferralController;

public interface ReferralComponent {

    public interface Builder {
        ReferralComponent getRideGuidanceBuilder();
    }

    void inject(ReferralController referralController);
}
