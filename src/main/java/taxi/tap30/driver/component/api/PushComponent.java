/*
 * Obtained from AppComponent.getPushBuilder(); create() yields a component that injects
 * PushMessagingService.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.service.PushMessagingService;

public interface PushComponent {

    public interface Builder {
        PushComponent create();
    }

    void inject(PushMessagingService pushMessagingService);
}
