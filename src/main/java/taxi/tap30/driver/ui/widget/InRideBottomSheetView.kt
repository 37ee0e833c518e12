/*
 * Bottom sheet shown during a ride that routes two taps, drive report and call passenger, to a
 * ClickListener. Every constructor runs init, which inflates the layout into this view and binds
 * the OnClick handlers; detaching from the window unbinds them. Taps are ignored while no listener
 * is set.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import ir.snappis.tcanal.R

import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper

class InRideBottomSheetView : LinearLayoutThemeWrapper {

    /**
     * Set in init, which every constructor runs, so onDetachedFromWindow finds it initialised.
     */
    private lateinit var unbinder: Unbinder
    private var layoutInflater: LayoutInflater? = null
    private var clickListener: ClickListener? = null


    @OnClick(R.id.linearlayout_inridebottomsheetview_drivereport)
    fun onShowDriveClick() {
        clickListener?.showDriveReport()
    }

    @OnClick(R.id.linearlayout_inridebottomsheetview_callpassenger)
    fun onCallPassengerClick() {
        clickListener?.callPassenger()
    }

    //Constructor used when creating the view in code
    constructor(context: Context) : super(context) {
        init()
    }


    //Constructor used when creating the view from XML
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater!!.inflate(R.layout.view_inridebottomsheet, this, true)
        // Binding must follow inflation so the clicked view ids exist.
        unbinder = ButterKnife.bind(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unbinder.unbind()
    }

    fun setListener(listener: ClickListener?) {
        clickListener = listener
    }

    /**
     * The theme colour is ignored.
     */
    override fun applyTheme(themeColor: String) {

    }

    interface ClickListener {
        fun callPassenger()
        fun showDriveReport()
    }

}
