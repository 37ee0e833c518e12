/*
 * Callback contract for reporting a change in an essential module's working status.
 */
package taxi.tap30.driver.errors

import taxi.tap30.driver.domain.entity.EssentialWorkingModuleStatus

interface EssentialModuleListener {
    fun onStatusChanged(essentialWorkingModuleStatus: EssentialWorkingModuleStatus)
}
