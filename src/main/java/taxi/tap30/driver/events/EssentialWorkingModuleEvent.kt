package taxi.tap30.driver.events

import taxi.tap30.driver.domain.entity.EssentialWorkingModuleStatus

/**
 * essential module event
 */
data class EssentialWorkingModuleEvent(val status: EssentialWorkingModuleStatus)
