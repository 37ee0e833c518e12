package taxi.tap30.driver.domain

/**
 * Exception that is pulled when phone number is invalid
 */
class NoValidPhoneNumberException : Exception("No valid phone number exists")

typealias NoValidPhoneNumberExists = NoValidPhoneNumberException
