/*
 * Base for holders that show one string, supplied through bindText.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View

sealed class TextViewHolder(itemView: View) : BaseViewHolder(itemView) {
    abstract fun bindText(text: String)
}
