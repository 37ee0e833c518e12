/*
 * On construction, fills the view holder's cost text, nested details list and dashed divider from
 * the row view. Each is looked up by id as a required view of the stated type. unbind clears only
 * this binding's reference to the holder, so the holder's fields keep their views.
 */
package taxi.tap30.driver.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.DashLineView

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `ReceiptAdapter$ItemViewHolder_ViewBinding`(
        target: ReceiptAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: ReceiptAdapter.ItemViewHolder? = target

    init {
        target.rideCostTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_itemreceipt_ridecost, "field 'rideCostTextView'",
                TextView::class.java)
        target.recyclerView = Utils.findRequiredViewAsType(view,
                R.id.recyclerview_itemreceipt_details, "field 'recyclerView'",
                RecyclerView::class.java)
        target.dashLineView = Utils.findRequiredViewAsType(view,
                R.id.dashlineview_itemreceipt, "field 'dashLineView'",
                DashLineView::class.java)
    }

    override fun unbind() {
        // A second unbind finds the reference already null and throws.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
