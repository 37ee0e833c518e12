/*
 * Contract for turning any Throwable into a single message string.
 */
package taxi.tap30.driver.domain

interface ErrorMapper {
    fun mapErrorToMessage(throwable: Throwable): String
}
