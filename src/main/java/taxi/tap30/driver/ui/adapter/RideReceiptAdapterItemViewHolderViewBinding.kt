/*
 * Finds the key and value text views and the root layout of a receipt row by id and stores them in
 * the ItemViewHolder. It throws if a view is missing or has the wrong type. unbind only drops the
 * held reference, and a second call throws IllegalStateException.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `RideReceiptAdapter$ItemViewHolder_ViewBinding`(
        target: RideReceiptAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: RideReceiptAdapter.ItemViewHolder? = target

    init {
        target.keyTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_ratingitem_key, "field 'keyTextView'",
                TextView::class.java)
        target.valueTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_ratingitem_value, "field 'valueTextView'",
                TextView::class.java)
        // Any view group with this id is accepted, since the check is only against ViewGroup.
        target.rootLayout = Utils.findRequiredViewAsType(view,
                R.id.layout_rating_item, "field 'rootLayout'",
                ViewGroup::class.java)
    }

    override fun unbind() {
        // After the first unbind the reference is null, so a repeat call throws here.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
