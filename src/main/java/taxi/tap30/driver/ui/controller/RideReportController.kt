/*
 * Shows the report for a ride: the passenger name, the waiting time, a payment message rendered
 * from HTML, and a list of destinations. The view is bound first, then the destinations list gets
 * its layout manager and adapter. After that, showChatMessage fills every field from one
 * RideReport. A binder is set up with the injected presenter provider when the view is created. It
 * is resumed on attach, paused on detach and destroyed with the controller.
 */
package taxi.tap30.driver.ui.controller

import android.os.Build
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.api.RideReportComponent
import taxi.tap30.driver.component.impl.BannerPresenter
import taxi.tap30.driver.domain.entity.RideReport
import taxi.tap30.driver.presenter.LastActiveRidePresenter
import taxi.tap30.driver.ui.adapter.DestinationsListAdapter
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.view.MessageView

class RideReportController : BaseController<RideReportComponent>(), MessageView {
    override val layoutId: Int = R.layout.controller_ride_report

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The adapter must exist before showChatMessage runs. Otherwise the null-safe call there
        // silently skips the destinations.
        setupDestinationsList()
    }

    override fun injectComponent(component: RideReportComponent) {
        component.inject(this)
    }

    override fun createPresenter(): BannerPresenter = BannerPresenter(applicationContext)

    /**
     * Stays null until onViewBound creates it.
     */
    private var destinationsAdapter: DestinationsListAdapter? = null

    @BindView(R.id.textview_ridereport_passengername)
    lateinit var passengerName: TextView

    @BindView(R.id.textview_ridereport_waitingtime)
    lateinit var waitingTime: TextView

    @BindView(R.id.recyclerview_ridereport_destinations)
    lateinit var destinationsList: RecyclerView

    @BindView(R.id.textview_ridereport_pricemessage)
    lateinit var priceMessage: TextView

    private fun setupDestinationsList() {
        destinationsAdapter = DestinationsListAdapter()
        destinationsList.layoutManager = LinearLayoutManager(applicationContext)
        destinationsList.adapter = destinationsAdapter
    }

    override fun showChatMessage(rideReport: RideReport) {
        // API 24 and above need the flag-taking fromHtml. Older versions only have the
        // single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
            priceMessage.text = (Html.fromHtml(rideReport.paymentMessage, Html.FROM_HTML_MODE_COMPACT))
        else priceMessage.text = (Html.fromHtml(rideReport.paymentMessage))
        passengerName.text = rideReport.passengerName
        // The waiting time is formatted without group separators.
        waitingTime.text = formatNumber(rideReport.waitingTime, groupSeparators = false)
        // Replaces the adapter's destinations with the ones from this report.
        destinationsAdapter?.setDestinations(rideReport.destinations)
    }

    @Inject @JvmField var presenterProvider: Provider<LastActiveRidePresenter>? = null

    @Inject lateinit var presenter: LastActiveRidePresenter
    /**
     * The binder is initialised with presenterProvider in onCreateView and then follows attach,
     * detach and destroy.
     */
    var binder = RideReportLoader()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        binder.init(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.onResume(this)
    }

    override fun onDetach(view: View) {
        binder.onPause()
        super.onDetach(view)
    }

    override fun onDestroy() {
        binder.destroy(this)
        super.onDestroy()
    }

}
