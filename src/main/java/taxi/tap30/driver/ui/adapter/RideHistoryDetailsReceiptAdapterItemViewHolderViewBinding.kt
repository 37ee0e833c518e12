/*
 * Finds the value and key text views of a ride-history receipt row by id and stores them in the
 * ItemViewHolder. It throws if either view is missing or is not a TextView. unbind clears only the
 * held reference and throws IllegalStateException when called a second time.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `RideHistoryDetailsReceiptAdapter$ItemViewHolder_ViewBinding`(
        target: RideHistoryDetailsReceiptAdapter.ItemViewHolder,
        view: View
) : Unbinder {
    private var target: RideHistoryDetailsReceiptAdapter.ItemViewHolder? = target

    init {
        target.valueTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_ridehistorydetailsitem_value, "field 'valueTextView'",
                TextView::class.java)
        target.keyTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_ridehistorydetailsitem_key, "field 'keyTextView'",
                TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds the reference already null and throws here.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
