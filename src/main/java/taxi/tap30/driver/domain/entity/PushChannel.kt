/*
 * Enumerates two push channel values, FCM and PULL, and nothing else.
 */
package taxi.tap30.driver.domain.entity

enum class PushChannel {
    FCM, PULL
}
