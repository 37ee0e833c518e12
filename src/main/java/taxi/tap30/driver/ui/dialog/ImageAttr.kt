/*
 * Holds serializable image settings for the dialog; -1 in either field means unset, and its step
 * is skipped.
 */
package taxi.tap30.driver.ui.dialog

import java.io.Serializable

open class ImageAttr(
        var resourceId: Int = -1,
        var tintColor: Int = -1
) : Serializable
