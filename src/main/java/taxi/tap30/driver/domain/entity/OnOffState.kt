/*
 * Two-valued state with exactly the constants ON and OFF.
 */
package taxi.tap30.driver.domain.entity

enum class OnOffState {
    ON,
    OFF
}
