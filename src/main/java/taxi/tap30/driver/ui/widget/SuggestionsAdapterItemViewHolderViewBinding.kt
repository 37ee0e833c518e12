/*
 * Looks up the view holder's suggestion text view by id when constructed, throwing if it is
 * missing or not a TextView; unbind drops the reference to the holder.
 */
package taxi.tap30.driver.ui.widget

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `SuggestionsAdapter$ItemViewHolder_ViewBinding`(
        target: SuggestionsAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    /**
     * Nullable so unbind can mark the binding cleared.
     */
    private var target: SuggestionsAdapter.ItemViewHolder? = target

    init {
        target.suggestion = Utils.findRequiredViewAsType(view,
                R.id.textview_suggestion, "field 'suggestion'",
                TextView::class.java)
    }

    override fun unbind() {
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
