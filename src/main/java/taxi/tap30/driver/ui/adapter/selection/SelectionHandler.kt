/*
 * Lets row holders choose a position and ask which one is chosen.
 */
package taxi.tap30.driver.ui.adapter.selection

interface SelectionHandler {
    fun select(position: Int)
    fun isSelected(position: Int): Boolean
}
