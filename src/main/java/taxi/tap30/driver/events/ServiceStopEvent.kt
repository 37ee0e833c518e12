/*
 * Event that wraps the Services.ServiceType of the service it concerns.
 */
package taxi.tap30.driver.events

import taxi.tap30.driver.service.Services

data class ServiceStopEvent(val innerService: Services.ServiceType)
