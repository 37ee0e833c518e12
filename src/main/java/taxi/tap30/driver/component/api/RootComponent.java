/*
 * Root scope obtained from AppComponent.getRootBuilder(). The builder takes an AccountModule
 * through the chainable setModule before childInjector() creates the component. The component
 * injects RootActivity and yields the LoggedInComponent builder, plus injector factories for
 * login, sign-up and verification code.
 */
package taxi.tap30.driver.component.api;

import taxi.tap30.driver.RootActivity;
import taxi.tap30.driver.injection.auth.LoginInjector;
import taxi.tap30.driver.injection.auth.SignUpInjector;
import taxi.tap30.driver.injection.auth.VerificationCodeInjector;
import taxi.tap30.driver.di.factory.AccountModule;

public interface RootComponent {

    public interface Builder {
        RootComponent childInjector();

        Builder setModule(AccountModule accountModule);
    }

    LoginInjector.Factory getCancelDriveBuilder();

    SignUpInjector.Factory getFlowBuilder();

    LoggedInComponent.Builder getLoggedInBuilder();

    VerificationCodeInjector.Factory getNotificationBuilder();

    void inject(RootActivity rootActivity);
}
