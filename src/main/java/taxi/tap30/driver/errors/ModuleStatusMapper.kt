/*
 * Maps the network, GPS and server-connection kinds to their essential module; USER_BLOCKED_ERROR
 * and both update kinds throw FullScreenDialogTypeException instead.
 */
package taxi.tap30.driver.errors

import taxi.tap30.driver.domain.entity.EssentialWorkingModule

fun ModuleErrorType.toModuleStatus() = when (type) {
    ModuleErrorKind.NETWORK_MODULE_ERROR -> EssentialWorkingModule.NETWORK_MODULE_STATUS
    ModuleErrorKind.GPS_MODULE_ERROR -> EssentialWorkingModule.GPS_MODULE_STATUS
    ModuleErrorKind.SERVER_CONNECTION_ERROR -> EssentialWorkingModule.SERVER_PING_STATUS
    else -> throw FullScreenDialogTypeException(type)
}
