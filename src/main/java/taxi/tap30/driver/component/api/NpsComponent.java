package taxi.tap30.driver.component.api;

import taxi.tap30.driver.ui.controller.NpsController;

/**
 * PreRideFlow builds it through PreRideComponent.getNpsBuilder().build(); it injects
 * NpsController.
 */
public interface NpsComponent {

    public interface Builder {
        NpsComponent build();
    }

    void inject(NpsController npsController);
}
