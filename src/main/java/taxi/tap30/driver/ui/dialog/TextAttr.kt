/*
 * Holds serializable text and color settings for the dialog's title or description; -1 marks a
 * color as unset, and color() sets the resource id rather than the raw color.
 */
package taxi.tap30.driver.ui.dialog

import java.io.Serializable

open class TextAttr(
        var text: String = "",
        var colorResource: Int = -1,
        var color: Int = -1
) : Serializable {
    fun text(text: String) {
        this.text = text
    }

    /**
     * Takes a color resource id.
     */
    fun color(colorResource: Int) {
        this.colorResource = colorResource
    }
}
