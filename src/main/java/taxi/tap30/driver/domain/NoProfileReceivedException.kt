package taxi.tap30.driver.domain

/**
 * Exception that is pulled when no profile data received from server
 */
class NoProfileReceivedException : Exception("No profile received from server")

typealias NullProfileException = NoProfileReceivedException
