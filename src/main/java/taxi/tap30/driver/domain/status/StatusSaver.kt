/*
 * Persistable for DriverStatus, with a helper that tests whether a status needs polling.
 */
package taxi.tap30.driver.domain.status

import taxi.tap30.driver.domain.entity.DriverStatus

interface StatusSaver : Persistable<DriverStatus> {

    /**
     * A member extension, so it can be called only where a StatusSaver is the receiver in scope;
     * it returns true only for ONLINE, so every other status gives false.
     */
    fun DriverStatus.isPollingNeeded() = this == DriverStatus.ONLINE
}
