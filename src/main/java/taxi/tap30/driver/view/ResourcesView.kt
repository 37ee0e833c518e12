/*
 * Declares access to Android Resources; the result is nullable, so callers must handle null.
 */
package taxi.tap30.driver.view

import android.content.res.Resources

interface ResourcesView {
    fun getResources(): Resources?
}
