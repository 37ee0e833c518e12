/*
 * Three actions a tree node can carry: ticket, description or call.
 */
package taxi.tap30.driver.domain.entity

enum class TreeAction {
    TICKET, DESCRIPTION, CALL
}
