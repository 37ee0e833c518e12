package taxi.tap30.driver.service

import taxi.tap30.driver.service.Services.ServiceType
import java.io.Serializable

/**
 * Arguments which can be passed to a service (currently used for passing the service type to the [Services] instance running, see [Services]
 * and [Services.onStartCommand])
 */
data class ServiceArgs(val serviceType: ServiceType) : Serializable
