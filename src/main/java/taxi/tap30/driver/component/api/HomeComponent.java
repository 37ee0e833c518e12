/*
 * The builder takes a HeatmapModule through setModule, which returns the builder for chaining,
 * before create(). The component injects HomeController and hands out InboxComponent's builder.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.di.factory.HeatmapModule;
import taxi.tap30.driver.ui.controller.HomeController;

public interface HomeComponent {

    public interface Builder {
        HomeComponent create();

        Builder setModule(HeatmapModule module);
    }

    InboxComponent.Builder create();

    void inject(HomeController homeController);
}
