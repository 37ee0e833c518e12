/*
 * Holds a package-private create method that builds a DriverServicesStarter from two executors and
 * five status savers. RequestFactoryProvider uses it as its module.
 */
package taxi.tap30.driver.di.factory;

import core.executor.PostExecutionThread;
import core.executor.UseCaseExecutor;
import taxi.tap30.driver.domain.services.DriverServicesStarter;
import taxi.tap30.driver.domain.status.ActiveStatusSaver;
import taxi.tap30.driver.domain.status.BusyStatusSaver;
import taxi.tap30.driver.domain.status.IdleStatusSaver;
import taxi.tap30.driver.domain.status.OfflineStatusSaver;
import taxi.tap30.driver.domain.status.PendingStatusSaver;

public class RequestFactory {
    DriverServicesStarter create(UseCaseExecutor mainExecutor,
                                 PostExecutionThread uiExecutor,
                                 PendingStatusSaver pendingSaver,
                                 ActiveStatusSaver activeStatusSaver,
                                 IdleStatusSaver idleStatusSaver,
                                 BusyStatusSaver busyStatusSaver,
                                 OfflineStatusSaver offlineStatusSaver) {
        // The constructor gets idleStatusSaver before activeStatusSaver, the reverse of this
        // method's parameter order, so any change to either signature must keep that mapping.
        return new DriverServicesStarter(mainExecutor, uiExecutor, pendingSaver, idleStatusSaver, activeStatusSaver, busyStatusSaver, offlineStatusSaver);
    }
}
