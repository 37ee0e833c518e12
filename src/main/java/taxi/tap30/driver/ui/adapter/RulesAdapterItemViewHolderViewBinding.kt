/*
 * Sets the rules row holder's title and text views from the row view at construction. unbind only
 * nulls this binding's reference to the holder and leaves the holder's fields set.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `RulesAdapter$ItemViewHolder_ViewBinding`(
        target: RulesAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: RulesAdapter.ItemViewHolder? = target

    init {
        target.title = Utils.findRequiredViewAsType(view,
                R.id.textview_rules_title, "field 'title'",
                TextView::class.java)
        target.text = Utils.findRequiredViewAsType(view,
                R.id.textview_rules_text, "field 'text'",
                TextView::class.java)
    }

    override fun unbind() {
        // A second call finds the reference gone and throws IllegalStateException.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
