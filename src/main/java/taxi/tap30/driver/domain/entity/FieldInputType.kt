/*
 * Two input kinds, number or text, used by TicketTreeBranch's filedType.
 */
package taxi.tap30.driver.domain.entity

enum class FieldInputType {
    NUMBER, TEXT
}
