/*
 * Base for rate row holders; an adapter passes each row's RateViewModel and a callback receiving
 * rate, position and ride id.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.support.v7.widget.RecyclerView
import android.view.View
import taxi.tap30.driver.viewmodel.RateViewModel

sealed class RateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(rateViewModel: RateViewModel, onRateClicked: (rate: Int, position: Int, rideId: Int) -> Unit)

    companion object
}
