/*
 * Shows a rating card with a single rate label on top of RatePassengerView. Each state override
 * recolors that label before the base class updates the icons and the background.
 */
package taxi.tap30.driver.ui.widget.rating

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import android.widget.TextView
import ir.snappis.tcanal.R

class NormalRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        RatePassengerView(context, attrs, defStyleAttr) {
    private val rateTextView: TextView


    init {
        // The layout is inflated first so that init() and findViewById can find the rate icons,
        // the container and the label.
        CardView.inflate(context, R.layout.view_ratingnormal, this)
        init()
        rateTextView = findViewById(R.id.textview_itemrate_normal)
    }


    override fun showNegativeLoading() {
        rateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))
        super.showNegativeLoading()
    }

    override fun showPositiveLoading() {
        rateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showPositiveLoading()
    }

    override fun showNegativeSelected() {
        rateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showNegativeSelected()
    }

    override fun showPositiveSelected() {
        rateTextView.setTextColor(ContextCompat.getColor(context, R.color.white))

        super.showPositiveSelected()
    }

    /**
     * Returning to the normal state restores the label's rate_normal color, replacing the white
     * set by the loading and selected states.
     */
    override fun showNormal() {
        rateTextView.setTextColor(ContextCompat.getColor(context, R.color.rate_normal))
        super.showNormal()
    }


}
