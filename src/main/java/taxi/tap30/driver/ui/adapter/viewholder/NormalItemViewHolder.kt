/*
 * Shows one rate row in a NormalRatingView, choosing a loading, selected or normal state from the
 * bound RateViewModel and routing both buttons to onRateClicked with the row's ride id. Unlike the
 * line variant, it sets no passenger label.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.rating.NormalRatingView
import taxi.tap30.driver.viewmodel.RateQuality
import taxi.tap30.driver.viewmodel.RateViewModel

class NormalItemViewHolder(view: View) : RateViewHolder(view) {
    private val normalRatingView: NormalRatingView = itemView.findViewById(R.id.normalratingview_itemratenormal)

    override fun bind(rateViewModel: RateViewModel, onRateClicked: (rate: Int, position: Int, rideId: Int) -> Unit) {
        // isLoading is checked before isRated. GOOD maps to the positive look, and any other
        // RateQuality maps to the negative one.
        when {
            rateViewModel.isLoading -> rateViewModel.rate?.let { rate ->
                if (rate == RateQuality.GOOD) normalRatingView.showPositiveLoading()
                else normalRatingView.showNegativeLoading()
            }
            rateViewModel.isRated -> rateViewModel.rate?.let { rate ->
                if (rate == RateQuality.GOOD) normalRatingView.showPositiveSelected()
                else normalRatingView.showNegativeSelected()
            }
            else -> normalRatingView.showNormal()
        }

        // Callbacks are replaced on every bind, so a recycled holder reports the current row's
        // rideId; 10 means positive and 0 means negative.
        normalRatingView.onPositiveClicked = { onRateClicked(10, adapterPosition, rateViewModel.rideId) }
        normalRatingView.onNegativeClicked = { onRateClicked(0, adapterPosition, rateViewModel.rideId) }
    }

    override fun toString(): String {
        return "NormalItemViewHolder(view=$itemView)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is NormalItemViewHolder) {
            this.itemView == other.itemView
        } else false
    }

    override fun hashCode(): Int {
        return this.itemView.hashCode()
    }
}
