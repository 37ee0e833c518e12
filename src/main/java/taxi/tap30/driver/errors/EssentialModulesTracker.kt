/*
 * Tracks which essential modules are failing and publishes events on a shared bus. Each status
 * change first updates the failing set. A recovered module is removed and its healthy status is
 * sent. Then a blocking event goes out for the highest-priority module still failing, with network
 * first, then GPS, then server ping. If none of those three is failing, no blocking event is sent.
 */
package taxi.tap30.driver.errors

import taxi.tap30.driver.domain.entity.EssentialWorkingModule
import taxi.tap30.driver.domain.entity.EssentialWorkingModuleStatus
import taxi.tap30.driver.domain.subject.ObservableSubject
import taxi.tap30.driver.events.EssentialWorkingModuleEvent

class EssentialModulesTracker(private val essentialWorkingModulesBus: ObservableSubject<EssentialWorkingModuleEvent>) : EssentialModuleListener {
    /**
     * A set, so repeated failure reports for one module collapse to one entry, and a single
     * healthy report clears it.
     */
    private val activeStatuses = HashSet<EssentialWorkingModule>()

    override fun onStatusChanged(essentialWorkingModuleStatus: EssentialWorkingModuleStatus) {
        if (essentialWorkingModuleStatus.worksWell) {
            activeStatuses.remove(essentialWorkingModuleStatus.essentialWorkingModule)
            essentialWorkingModulesBus.send(EssentialWorkingModuleEvent(essentialWorkingModuleStatus))
        } else {
            activeStatuses.add(essentialWorkingModuleStatus.essentialWorkingModule)
        }

        emitBlockingStatus()
    }

    private fun emitBlockingStatus() {

        // Only the first matching branch sends; with GPS and server ping both failing, only the
        // GPS event is sent.
        when {
            // block for network offline
            activeStatuses.contains(EssentialWorkingModule.NETWORK_MODULE_STATUS) ->
                essentialWorkingModulesBus.send(EssentialWorkingModuleEvent(EssentialWorkingModuleStatus(EssentialWorkingModule.NETWORK_MODULE_STATUS, false)))
            // block for gps offline
            activeStatuses.contains(EssentialWorkingModule.GPS_MODULE_STATUS) ->
                essentialWorkingModulesBus.send(EssentialWorkingModuleEvent(EssentialWorkingModuleStatus(EssentialWorkingModule.GPS_MODULE_STATUS, false)))

            // block for server ping failure
            activeStatuses.contains(EssentialWorkingModule.SERVER_PING_STATUS) ->
                essentialWorkingModulesBus.send(EssentialWorkingModuleEvent(EssentialWorkingModuleStatus(EssentialWorkingModule.SERVER_PING_STATUS, false)))
        }
    }
}
