/*
 * Shows a car plate as two text fields, the plate code and the city code, filled from an inflated
 * layout.
 */
package taxi.tap30.driver.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ir.snappis.tcanal.R

class DriverPlateView : FrameLayout {

    @BindView(R.id.textview_car_plate_code)
    lateinit var plateCode: TextView

    @BindView(R.id.textview_car_city_code)
    lateinit var cityCode: TextView

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context,
                attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context,
                attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    /**
     * All three constructors end here, so the layout is inflated and ButterKnife binds both
     * lateinit views before setData can run.
     */
    private fun init(context: Context) {
        View.inflate(context, R.layout.view_driverplate, this)
        ButterKnife.bind(this)
    }

    /**
     * Both strings are shown as given, with no digit conversion.
     */
    fun setData(plateCode: String, cityCode: String) {
        this.plateCode.text = plateCode
        this.cityCode.text = cityCode
    }
}
