/*
 * Finds the date, income and route-container views of a ride-history card by id and assigns them
 * to the Holder. It throws if any view is missing or has the wrong type. Holder.bind reaches this
 * class through ButterKnife.bind on every bind. unbind releases only the held reference and throws
 * IllegalStateException if called again.
 */
package taxi.tap30.driver.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.Unbinder
import butterknife.internal.Utils
import ir.snappis.tcanal.R

// ButterKnife finds this class by the name "<target class>_ViewBinding".
class `RideHistoryItemAdapter$Holder_ViewBinding`(
        target: RideHistoryItemAdapter.Holder,
        view: View
) : Unbinder {
    private var target: RideHistoryItemAdapter.Holder? = target

    init {
        target.dateTimeText = Utils.findRequiredViewAsType(view,
                R.id.textview_ridehistoryitem_datetime, "field 'dateTimeText'",
                TextView::class.java)
        target.incomeTextView = Utils.findRequiredViewAsType(view,
                R.id.textview_ridehistory_income, "field 'incomeTextView'",
                TextView::class.java)
        // The container must be a LinearLayout, because the Holder field has that type.
        target.rideHistoryDetailsContainer = Utils.findRequiredViewAsType(view,
                R.id.ride_history_details_container, "field 'rideHistoryDetailsContainer'",
                LinearLayout::class.java)
    }

    override fun unbind() {
        // The reference is already null after the first unbind, so a repeat call throws here.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")

        this.target = null
    }
}
