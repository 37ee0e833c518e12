package taxi.tap30.driver.di.component;

import taxi.tap30.driver.component.api.AppComponent;

/**
 * The application's object graph; DriverApplication builds it with DaggerApplicationComponent.
 */
public interface ApplicationComponent extends AppComponent {
}
