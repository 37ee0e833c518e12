/*
 * Inflates a clickable routing button and forwards its taps to a RoutingListener while enabled.
 * The constructor inflates the layout and binds the views with ButterKnife, and they are unbound
 * when the view leaves the window. disable and enable toggle isEnable together with the
 * container's background, and dispose drops the listener so later taps do nothing.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import ir.snappis.tcanal.R

import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper

class RoutingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayoutThemeWrapper(context, attrs, defStyleAttr) {

    interface RoutingListener {
        fun route()
    }

    @BindView(R.id.textview_routing)
    lateinit var routingText: TextView
    @BindView(R.id.imageview_routingview)
    lateinit var routingIcon: ImageView
    @BindView(R.id.linearlayout_routing)
    lateinit var container: LinearLayout

    private var routingListener: RoutingListener? = null

    private lateinit var unbinder: Unbinder
    private var layoutInflater: LayoutInflater? = null
    private var isEnable: Boolean = true

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater!!.inflate(R.layout.view_routing, this, true)
        unbinder = ButterKnife.bind(this)
    }

    @OnClick(R.id.linearlayout_routing)
    fun onRoutingClick() {
        // While disabled, taps are swallowed; with no listener set, nothing happens either.
        if (isEnable) {
            if (null != routingListener) {
                routingListener!!.route()
            }
        }
    }

    fun setListener(routingListener: RoutingListener?) {
        this.routingListener = routingListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

    fun disable() {
        // The guard means repeated calls neither reload the drawable nor change state.
        if (isEnable) {
            isEnable = false
            container.background = ContextCompat.getDrawable(context, R.drawable.view_circle_disable)
        }
    }

    fun enable() {
        if (!isEnable) {
            isEnable = true
            container.background = ContextCompat.getDrawable(context, R.drawable.view_circle)
        }
    }

    /**
     * themeColor is not read: the container gets the route button background and is filled white,
     * replacing any background set by enable or disable. The cast means that resource must load as
     * a GradientDrawable.
     */
    override fun applyTheme(themeColor: String) {
        container.setBackgroundResource(R.drawable.route_button_background)
        val shapeDrawable = container.background as GradientDrawable
        shapeDrawable.setColor(Color.WHITE)
    }

    fun dispose() {
        this.routingListener = null
    }

}
