/*
 * Takes a view and returns a value of the same View subtype.
 */
package taxi.tap30.driver.server.modifier

import android.view.View

interface ViewPassThrough {
    fun <T : View> passView(view: T): T
}
