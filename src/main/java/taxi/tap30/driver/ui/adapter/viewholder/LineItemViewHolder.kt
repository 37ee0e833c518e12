/*
 * Binds one rate row to a LineRatingView: it fills in the passenger label, picks a loading,
 * selected or normal look from the row's loading, rated and rate fields, and wires both buttons to
 * the shared onRateClicked callback. Equality and hashing go by the wrapped item view.
 */
package taxi.tap30.driver.ui.adapter.viewholder

import android.view.View
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.rating.LineRatingView
import taxi.tap30.driver.viewmodel.RateQuality
import taxi.tap30.driver.viewmodel.RateViewModel

class LineItemViewHolder(view: View) : RateViewHolder(view) {
    private val lineRatingView: LineRatingView = itemView.findViewById(R.id.lineratingview_rateitem)

    override fun bind(rateViewModel: RateViewModel, onRateClicked: (rate: Int, position: Int, rideId: Int) -> Unit) {

        lineRatingView.passengerSequenceTextView.text =
            itemView.context.getString(R.string.rate_to_passenger, rateViewModel.passengerSequence)

        // Loading is checked before rated. When either flag is set but rate is null, no show
        // method runs and the view keeps its earlier look, which matters because holders are
        // reused.
        when {
            rateViewModel.isLoading -> rateViewModel.rate?.let { rate ->
                if (rate == RateQuality.GOOD) lineRatingView.showPositiveLoading()
                else lineRatingView.showNegativeLoading()
            }
            rateViewModel.isRated -> rateViewModel.rate?.let { rate ->
                if (rate == RateQuality.GOOD) lineRatingView.showPositiveSelected()
                else lineRatingView.showNegativeSelected()
            }
            else -> lineRatingView.showNormal()
        }

        // Positive sends 10 and negative sends 0; adapterPosition is read when the click happens,
        // not at bind time.
        lineRatingView.onPositiveClicked = { onRateClicked(10, adapterPosition, rateViewModel.rideId) }
        lineRatingView.onNegativeClicked = { onRateClicked(0, adapterPosition, rateViewModel.rideId) }
    }

    override fun toString(): String {
        return "LineItemViewHolder(view=$itemView)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else if (other is LineItemViewHolder) {
            this.itemView == other.itemView
        } else false
    }

    override fun hashCode(): Int {
        return this.itemView.hashCode()
    }
}
