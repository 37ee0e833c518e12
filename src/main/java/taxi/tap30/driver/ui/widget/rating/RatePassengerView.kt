/*
 * Holds the shared behavior of a card with a positive and a negative rate icon over a background
 * container. Subclasses inflate their layout and then call init(), which looks up those views and
 * routes icon clicks to the onPositiveClicked and onNegativeClicked callbacks. The show methods
 * set both icons to matching states and paint the container. Loading states fade the background
 * in, selected states set it at once, and the normal state resets it to white.
 */
package taxi.tap30.driver.ui.widget.rating

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.util.AttributeSet
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.RateImageView

abstract class RatePassengerView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
        CardView(context, attrs, defStyleAttr) {

    private lateinit var positiveRateImageView: RateImageView
    private lateinit var negativeRateImageView: RateImageView
    private lateinit var constraintLayout: ConstraintLayout
    /**
     * Assign both callbacks before the user can tap an icon, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var onPositiveClicked: () -> Unit
    lateinit var onNegativeClicked: () -> Unit

    companion object {
        private const val NEGATIVE_RATE_BACKGROUND_COLOR = "#fe4e4e"
        private const val POSITIVE_RATE_BACKGROUND_COLOR = "#3baf76"
    }

    /**
     * Call this only after the subclass has inflated its layout. Until it runs, every show method
     * would read uninitialized lateinit views.
     */
    open fun init() {
        positiveRateImageView =
                findViewById(R.id.rateimageview_ratingpassengerview_positive)
        negativeRateImageView =
                findViewById(R.id.rateimageview_ratingpassengerview_negative)
        constraintLayout =
                findViewById(R.id.constraintlayout_ratingpassengerview)
        negativeRateImageView.setOnClickListener {
            onNegativeClicked.invoke()
        }

        positiveRateImageView.setOnClickListener {
            onPositiveClicked.invoke()
        }
    }

    /**
     * Replaces the container background with a two-layer TransitionDrawable and cross-fades from
     * the first color to the second over 250 milliseconds.
     */
    private fun animateColor(colorFrom: Int, colorTo: Int) {
        val colorAnimation = TransitionDrawable(
                arrayOf(
                        ColorDrawable(colorFrom), ColorDrawable(colorTo)
                )
        )

        constraintLayout.background = colorAnimation
        colorAnimation.startTransition(250)
    }

    open fun showNegativeLoading() {
        animateColor(
                ContextCompat.getColor(
                        context,
                        R.color.white
                ), Color.parseColor(NEGATIVE_RATE_BACKGROUND_COLOR)
        )

        negativeRateImageView.setState(RateImageView.RateViewSate.LOADING)
        positiveRateImageView.setState(RateImageView.RateViewSate.NOT_SELECTED)


    }

    open fun showPositiveLoading() {
        animateColor(
                ContextCompat.getColor(
                        context,
                        R.color.white
                ), Color.parseColor(POSITIVE_RATE_BACKGROUND_COLOR)
        )
        negativeRateImageView.setState(RateImageView.RateViewSate.NOT_SELECTED)
        positiveRateImageView.setState(RateImageView.RateViewSate.LOADING)


    }

    /**
     * Unlike the loading state, the selected state sets the color directly with no fade, so it
     * matches the color the negative loading transition ends on.
     */
    open fun showNegativeSelected() {
        negativeRateImageView.setState(RateImageView.RateViewSate.SELECTED)
        positiveRateImageView.setState(RateImageView.RateViewSate.NOT_SELECTED)
        constraintLayout.setBackgroundColor(Color.parseColor(NEGATIVE_RATE_BACKGROUND_COLOR))
    }

    open fun showPositiveSelected() {
        negativeRateImageView.setState(RateImageView.RateViewSate.NOT_SELECTED)
        positiveRateImageView.setState(RateImageView.RateViewSate.SELECTED)
        constraintLayout.setBackgroundColor(Color.parseColor(POSITIVE_RATE_BACKGROUND_COLOR))
    }

    /**
     * Clears any highlight: both icons return to NORMAL and the container becomes plain white.
     */
    open fun showNormal() {
        negativeRateImageView.setState(RateImageView.RateViewSate.NORMAL)
        positiveRateImageView.setState(RateImageView.RateViewSate.NORMAL)
        constraintLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }
}
