package taxi.tap30.driver.domain

/**
 * Exception that is pulled when user not authenticated
 */
class UserNotAuthenticatedException : Exception("User not authenticated")
