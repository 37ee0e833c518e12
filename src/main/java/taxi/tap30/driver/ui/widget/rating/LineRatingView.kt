/*
 * Shows a passenger rating card that adds a passenger-sequence label on top of RatePassengerView.
 * Each state method recolors that label, then calls the base class to update the rate icons and
 * the background.
 */
package taxi.tap30.driver.ui.widget.rating

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.widget.TextView
import ir.snappis.tcanal.R

class LineRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        RatePassengerView(context, attrs, defStyleAttr) {

    var passengerSequenceTextView: TextView

    init {
        // Inflate the layout before calling init() and doing the lookup below, because both find
        // children of the inflated layout.
        CardView.inflate(context, R.layout.view_ratingpassenger, this)
        init()
        passengerSequenceTextView = findViewById(R.id.textview_ratingpassengerview_passengersequence)
    }

    override fun showNormal() {
        passengerSequenceTextView.setTextColor(ContextCompat.getColor(context, R.color.black))
        super.showNormal()
    }

    /**
     * All four highlighted states turn the label white so it stays readable over the colored
     * background that the base class sets.
     */
    override fun showNegativeLoading() {

        passengerSequenceTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        super.showNegativeLoading()
    }

    override fun showPositiveLoading() {
        passengerSequenceTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showPositiveLoading()
    }

    override fun showNegativeSelected() {
        passengerSequenceTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showNegativeSelected()
    }

    override fun showPositiveSelected() {
        passengerSequenceTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showPositiveSelected()
    }

}
