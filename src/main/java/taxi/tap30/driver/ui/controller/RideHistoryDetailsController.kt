package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView

import com.bumptech.glide.Glide

import ir.snappis.tcanal.R

import taxi.tap30.driver.component.impl.CarPresenter
import taxi.tap30.driver.domain.entity.DriverRideHistory
import taxi.tap30.driver.injection.controller.RideHistoryDetailsInjector
import taxi.tap30.driver.ui.adapter.RideHistoryDetailsReceiptAdapter
import taxi.tap30.driver.util.formatWeekdayDateTime
import taxi.tap30.sdk.arch.core.ScopedComponent

/**
 * One past ride: date, itinerary, route map, ride id, the driver's rate, service category and the
 * receipt items. It has no presenter; everything comes from the DriverRideHistory it is built
 * with.
 */
class RideHistoryDetailsController : BaseController<RideHistoryDetailsInjector> {

    @BindView(R.id.textview_ridehistorydetails_date)
    lateinit var dateTextView: TextView

    @BindView(R.id.linearlayout_ridehistorydetails_itinerary)
    lateinit var itineryLayout: LinearLayout

    @BindView(R.id.imageview_ridehistorydetails_map)
    lateinit var mapImageView: ImageView

    @BindView(R.id.textview_ridehistorydetails_rideid)
    lateinit var rideIdTextView: TextView

    @BindView(R.id.textview_ridehistorydetails_rate)
    lateinit var rateTextView: TextView

    @BindView(R.id.textview_ridehistorydetails_servicecategory)
    lateinit var serviceCategoryTextView: TextView

    @BindView(R.id.recyclerview_ridehistorydetails_receiptitem)
    lateinit var receiptitemRecyclerView: RecyclerView

    private val rideHistory: DriverRideHistory
        get() = args.getSerializable("ride_history") as DriverRideHistory
    private val baseUrl: String
        get() = args.getString("base_url", "")

    constructor(bundle: Bundle) : super(bundle)

    /**
     * The ride travels in the bundle, so a controller rebuilt from its saved state still has the
     * ride that onViewBound reads.
     */
    constructor(rideHistory: DriverRideHistory, baseUrl: String) : this(Bundle().apply {
        putSerializable("ride_history", rideHistory)
        putString("base_url", baseUrl)
    })

    override val layoutId: Int
        get() = R.layout.controller_ridehistorydetails

    override fun createPresenter(): ScopedComponent<RideHistoryDetailsInjector, *> = CarPresenter(
        applicationContext
    )

    override fun injectComponent(component: RideHistoryDetailsInjector) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        dateTextView.text = rideHistory.date.formatWeekdayDateTime(view.context)
        rideIdTextView.text = rideHistory.rideId.toString()
        rateTextView.text = rideHistory.driverRate
        serviceCategoryTextView.text = rideHistory.serviceCategory
        bindItinerary()
        Glide.with(view.context).load(mapUrl()).into(mapImageView)
        val adapter = RideHistoryDetailsReceiptAdapter()
        receiptitemRecyclerView.layoutManager = LinearLayoutManager(view.context)
        receiptitemRecyclerView.adapter = adapter
        rideHistory.driverRideReceiptItems?.let { adapter.setItems(it) }
    }

    /**
     * A static map with the origin and destination markers, whose icons are served under
     * baseUrl, and the ride's path when there is one; built as in the ride history list.
     */
    private fun mapUrl(): String {
        val resources = applicationContext!!.resources
        var url = resources.getString(R.string.static_map_url)
        val originIcon = baseUrl + resources.getString(R.string.ridehistory_origin_icon)
        val destinationIcon = baseUrl + resources.getString(R.string.ridehistory_dest_icon)
        url += "&markers=icon:$originIcon%7Cshadow:false%7C${rideHistory.origin.location.latitude},${rideHistory.origin.location.longitude}"
        for (destination in rideHistory.destinations) {
            url += "&markers=icon:$destinationIcon%7Cshadow:false%7C${destination.location.latitude},${destination.location.longitude}"
        }
        rideHistory.path?.let {
            url += "&path=color:0x4285f4|weight:5|$it"
        }
        return url
    }

    /**
     * The origin row comes first, then one row per destination, with a vertical line between
     * rows, as in the ride history list.
     */
    private fun bindItinerary() {
        itineryLayout.removeAllViews()
        val inflater = LayoutInflater.from(itineryLayout.context)
        val places = listOf(rideHistory.origin) + rideHistory.destinations
        places.forEachIndexed { i, place ->
            val row = inflater.inflate(R.layout.item_ride_history_ride, itineryLayout, false)
            row.findViewById<ImageView>(R.id.history_ride_item_image).setImageResource(
                when (i) {
                    0 -> R.drawable.rideproposal_profile
                    places.size - 1 -> R.drawable.finish_flag
                    else -> R.drawable.destination_flag
                }
            )
            row.findViewById<TextView>(R.id.history_ride_item_text).text = place.shortAddress
            itineryLayout.addView(row)
            if (i != places.size - 1) {
                itineryLayout.addView(
                    inflater.inflate(R.layout.item_ride_history_vertical_line, itineryLayout, false)
                )
            }
        }
    }
}
