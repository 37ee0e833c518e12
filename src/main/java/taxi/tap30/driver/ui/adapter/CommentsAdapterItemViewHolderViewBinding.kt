/*
 * On construction, looks up the comment TextView in the row view and stores it in the view holder.
 * unbind drops only this binding's reference to the holder, and a second unbind throws.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `CommentsAdapter$ItemViewHolder_ViewBinding`(
        target: CommentsAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: CommentsAdapter.ItemViewHolder? = target

    init {
        target.comment = Utils.findRequiredViewAsType(view,
                R.id.textview_comment, "field 'comment'",
                TextView::class.java)
    }

    override fun unbind() {
        // On a repeated call target is already null.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
