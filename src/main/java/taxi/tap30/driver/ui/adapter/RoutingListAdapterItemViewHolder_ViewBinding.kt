/*
 * Fills the routing row holder's address text and container layout from the row view at
 * construction. unbind releases only the held reference to the holder.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `RoutingListAdapter$ItemViewHolder_ViewBinding`(
        target: RoutingListAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: RoutingListAdapter.ItemViewHolder? = target

    /**
     * A missing id, or a view of another type, makes the lookup throw, so construction fails.
     */
    init {
        target.routeAddress = Utils.findRequiredViewAsType(view,
                R.id.textview_routing_item, "field 'routeAddress'", TextView::class.java)
        target.container = Utils.findRequiredViewAsType(view,
                R.id.linearlayout_routing_container, "field 'container'", LinearLayout::class.java)
    }

    override fun unbind() {
        // Unbinding twice throws.
        if (target == null) throw IllegalStateException("Bindings already cleared.")
        target = null
    }
}
