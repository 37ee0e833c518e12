/*
 * An AppComponent whose perform call installs MultiDex on the Application given at construction,
 * so that classes in secondary dex files can load.
 */
package taxi.tap30.driver.di.app;

import android.app.Application;
import android.support.multidex.MultiDex;

import taxi.tap30.driver.di.AppComponent;

public class MultiDexInitializer implements AppComponent {
  private final Application application;

  public MultiDexInitializer(Application application) {
    this.application = application;
  }

  @Override
  public void perform() {
    MultiDex.install(application);
  }
}
