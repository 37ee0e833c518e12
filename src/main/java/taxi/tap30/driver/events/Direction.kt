/*
 * Two-value enum for vertical direction: up or down.
 */
package taxi.tap30.driver.events

enum class Direction {
    UP, DOWN
}
