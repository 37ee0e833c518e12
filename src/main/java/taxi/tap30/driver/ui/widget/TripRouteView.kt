/*
 * Shows the next destination as a short or a long text, and a tap on the expand row switches
 * between them. The state field is shared by setNextDestinationText and onExpandClick, so new
 * texts appear in whichever mode is current. Taps do nothing until setNextDestinationText has
 * stored both texts. applyTheme recolors the expand row, and it only parses and applies a color
 * that differs from the last one applied.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Color
import android.support.annotation.DrawableRes
import android.support.v4.content.ContextCompat.getDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import ir.snappis.tcanal.R
import taxi.tap30.driver.ui.widget.TripRouteView.TripRouteViewState.COLLAPSED
import taxi.tap30.driver.ui.widget.TripRouteView.TripRouteViewState.EXPANDED
import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper

class TripRouteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : LinearLayoutThemeWrapper(context, attrs, defStyle) {

    @BindView(R.id.imageview_triprouteview_state)
    lateinit var stateImg: ImageView

    @BindView(R.id.textview_triprouteview_nextdestination)
    lateinit var nextDestinationTxt: TextView

    @BindView(R.id.imageview_triprouteview_nextdestination)
    lateinit var nextDestinationIcon: ImageView

    @BindView(R.id.linearlayout_triprouteview_expand)
    lateinit var expandLayout: LinearLayout

    private var layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    private var expandedText: String? = null
    private var collapsedText: String? = null
    /**
     * Starts COLLAPSED and is kept across setNextDestinationText calls.
     */
    private var state: TripRouteViewState = COLLAPSED
    private lateinit var unbinder: Unbinder
    /**
     * The last color applied, kept so that repeated applyTheme calls with the same value are
     * skipped.
     */
    private var themeColor: String? = null

    init {
        layoutInflater.inflate(R.layout.view_trip_route, this, true)
        unbinder = ButterKnife.bind(this)
    }

    /**
     * ButterKnife.bind in init wires this handler to clicks on the expand row.
     */
    @OnClick(R.id.linearlayout_triprouteview_expand)
    fun onExpandClick() {
        // Both texts are null until setNextDestinationText runs, so an early tap is ignored.
        if (expandedText == null || collapsedText == null) return

        // Each tap flips the state, then shows the matching text and arrow icon: collapse-less
        // when expanded, expand-more when collapsed.
        when (state) {
            COLLAPSED -> {
                state = EXPANDED
                nextDestinationTxt.text = expandedText
                stateImg.setImageDrawable(getDrawable(context, R.drawable.ic_collapse_less))
            }
            EXPANDED -> {
                state = COLLAPSED
                nextDestinationTxt.text = collapsedText
                stateImg.setImageDrawable(getDrawable(context, R.drawable.ic_expand_more))
            }
        }
    }

    fun setNextDestinationText(collapsedText: String, expandedText: String, @DrawableRes icon: Int) {
        this.expandedText = expandedText
        this.collapsedText = collapsedText
        nextDestinationIcon.setImageResource(icon)

        // Renders the new texts in the current mode without changing the state.
        when (state) {
            COLLAPSED -> {
                nextDestinationTxt.text = collapsedText
                stateImg.setImageDrawable(getDrawable(context, R.drawable.ic_expand_more))
            }
            EXPANDED -> {
                nextDestinationTxt.text = expandedText
                stateImg.setImageDrawable(getDrawable(context, R.drawable.ic_collapse_less))
            }
        }

        // When both texts are equal, the arrow is hidden, but a tap still flips the state and
        // shows the same text.
        if (expandedText == collapsedText) {
            stateImg.visibility = View.GONE
        } else {
            stateImg.visibility = View.VISIBLE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

    enum class TripRouteViewState {
        COLLAPSED, EXPANDED
    }

    override fun applyTheme(themeColor: String) {
        if (this.themeColor != themeColor) {
            // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException
            // on input it cannot read; the stored color is only updated after a successful parse.
            expandLayout.setBackgroundColor(Color.parseColor(themeColor))
            this.themeColor = themeColor
        }
    }
}
