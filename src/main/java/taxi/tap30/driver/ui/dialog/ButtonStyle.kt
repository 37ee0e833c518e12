/*
 * Holds a dialog button's text and color settings in a serializable form so they can be stored in
 * a bundle; -1 in any color field means unset, and text defaults to empty.
 */
package taxi.tap30.driver.ui.dialog

import java.io.Serializable

open class ButtonStyle(
        var backgroundColorResource: Int = -1,
        var text: String = "",
        var textColorResource: Int = -1,
        var textColor: Int = -1,
        var backgroundColor: Int = -1
) : Serializable {
    fun text(text: String) {
        this.text = text
    }
}
