/*
 * Lists five action kinds, with NONE standing for no action.
 */
package taxi.tap30.driver.domain.entity

enum class ActionKind {
    DONE, CANCEL, HIGHLIGHT, NONE, HTML
}
