/*
 * Shows a ride proposal to the driver: a map framed around the proposal and a set of decorators
 * that draw the controls and overlays on top of it. The proposal is read from the arguments bundle
 * when the view is bound, and then every decorator is attached. Later callbacks fan out to all
 * decorators in list order. showPassenger binds the data, showWaitTime starts progress, and
 * accepting ends it. Map fits are posted until after layout so that they can pad by the measured
 * heights of the header and the button. Camera zoom changes are then forwarded through a listener
 * that is added once per attach.
 */
package taxi.tap30.driver.ui.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.analytics.EventReporter
import taxi.tap30.driver.injection.controller.RideProposalInjector
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.entity.RideProposal
import taxi.tap30.driver.map.MapController
import taxi.tap30.driver.presenter.RideProposalPresenter
import taxi.tap30.driver.ui.decorator.rideproposal.DirectionToggleDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.LocationExhibitorDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.MarkerDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.PriceDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.RideProposalButtonDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.RideProposalDecorator
import taxi.tap30.driver.ui.decorator.rideproposal.RouteArcLineDecorator
import taxi.tap30.driver.ui.widget.NormalRideProposalButton
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.toLatLng
import taxi.tap30.driver.view.TripStatusView
import taxi.tap30.driver.component.impl.ServicePresenter

class RideProposalController(args: Bundle) : BaseController<RideProposalInjector>(args), TripStatusView {
    override val layoutId = R.layout.controller_rideproposal

    override fun createPresenter(): ServicePresenter = ServicePresenter(applicationContext)

    /**
     * Every lifecycle and map event loops over this list in declaration order, so the order here
     * is the order in which decorators react. The setter is private, so only this class can swap
     * the list.
     */
    var decorators: List<RideProposalDecorator> = arrayListOf(
        RideProposalButtonDecorator(),
        MarkerDecorator(),
        PriceDecorator(),
        RouteArcLineDecorator(),
        DirectionToggleDecorator(),
        LocationExhibitorDecorator()
    )
        private set

    override fun injectComponent(component: RideProposalInjector) {
        component.inject(this)
    }

    @BindView(R.id.textview_rideproposal_showdestorigin)
    lateinit var showDestOriginTextView: TextView

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewBound(view: View) {
        // Must run before the decorators attach and before the presenter is given the proposal in
        // onAttach. A bundle without this key fails the cast here.
        rideProposal = args.getSerializable(ARG_RIDE_PROPOSAL) as RideProposal
        addComposite(mapView)
        decorators.forEach {
            it.attachTo(this)
        }
        super.onViewBound(view)
    }

    @BindView(R.id.normalrideproposalbutton_rideproposal)
    lateinit var acceptRideButton: NormalRideProposalButton

    private val mapView = MapController(R.id.rideproposal_map)
    @Inject lateinit var analyticsAgent: EventReporter

    override fun onAttach(view: View) {
        super.onAttach(view)
        binder.onResume(this)
        // The presenter is lateinit and injected, so it may still be unset if injection did not
        // happen. Touching it would throw, so the code only reports the event and skips the call.
        if (!this::presenter.isInitialized) {
            analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", this.javaClass.name, isDestroyed)
        } else
            presenter.setRideProposal(rideProposal)
    }

    override fun onDetach(view: View) {
        binder.onPause()
        // The map drops its move listeners on detach, so the next fit adds this one again.
        moveListenerAdded = false
        super.onDetach(view)
    }

    fun acceptRideProposal() {
        if (this::presenter.isInitialized) {
            presenter.acceptRideProposal()
            // Ends the progress that showWaitTime started in each decorator.
            decorators.forEach { it.onProgressEnd() }
        } else
            analyticsAgent.reportOnAttachAfterDestroy("presenter_not_initialized", this.javaClass.name, isDestroyed)
    }


    override fun showArrived() = replaceController(InRideController())

    override fun showStarted() {
        timber.log.Timber.e("ride navigate tohome")
        // setRoot clears the whole back stack, so pressing back cannot return to this proposal.
        router.setRoot(RouterTransaction.with(PreRideController.create()))
    }

    /**
     * resources is null when the controller has no activity. In that case showMessage receives
     * null and falls back to the default error text.
     */
    override fun showFinished() = showMessage(resources?.getString(R.string.error_ride_proposal_is_null))

    override fun showMessage(message: String?) {
        router.setRoot(
            RouterTransaction.with(
                RideAcceptanceFailureController.create(
                    message
                        ?: getString(R.string.default_ride_proposal_error)!!
                )
            )
        )
    }

    override fun showPassenger(driverLocation: Location, routeChanged: Boolean) {
        decorators.forEach {
            it.bind(rideProposal, driverLocation, analyticsAgent, routeChanged)
        }
    }

    override fun showWaitTime(waitTime: Long) {
        decorators.forEach {
            it.onProgressStart(waitTime)
        }
    }

    fun showDriverLocation(driverLocation: Location) {
        scheduleMapFit(driverLocation, withDriver = false)
    }

    fun showDriverLocationAnimated(driverLocation: Location) {
        scheduleMapFit(driverLocation, withDriver = true)
    }

    /**
     * Gives decorators the map's projection, so they can place views over map coordinates.
     */
    fun toScreenPoint(latLng: LatLng) = mapView.toScreenPoint(latLng)

    /**
     * This provider is handed to the binder in onCreateView, and the binder sets it up there.
     */
    @Inject @JvmField var presenterProvider: Provider<RideProposalPresenter>? = null

    @Inject lateinit var presenter: RideProposalPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        binder.init(this, presenterProvider)
        return view
    }

    override fun onDestroy() {
        binder.destroy(this)
        super.onDestroy()
    }

    private lateinit var rideProposal: RideProposal

    /**
     * Records which fit ran last. Every later zoom change passes this value to the decorators.
     */
    private var zoomWithDriver = false
    /**
     * Keeps the camera listener from being registered twice within one attach. It is reset in
     * onDetach.
     */
    private var moveListenerAdded = false

    private val cameraMoveListener = object : MapController.CameraMoveListener {
        override fun onZoomChanged(zoom: Float) {
            decorators.forEach {
                it.onSlide(zoom, zoomWithDriver)
            }
        }
    }

    private fun addCameraMoveListenerOnce() {
        if (moveListenerAdded) return
        mapView.addMoveListener(cameraMoveListener)
        moveListenerAdded = true
    }

    private fun fitMapToRideRoute(topPadding: Int, bottomPadding: Int) {
        mapView.setPadding(0, topPadding, 0, bottomPadding)

        val builder = LatLngBounds.builder()
        builder.include(rideProposal.origin.location.toLatLng())
        rideProposal.destinations.forEach {
            builder.include(it.location.toLatLng())
        }

        // Both dimensions fall back to 0 when the view is gone.
        val width = this.view?.resources?.displayMetrics?.widthPixels ?: 0
        val height = this.view?.resources?.displayMetrics?.heightPixels ?: 0
        //padding for zooming bounds
        val defaultPadding = (width * 0.1).toInt()
        val finalPadding = topPadding + defaultPadding
        // Caps the padding below half the screen width, so the padded bounds still leave room. For
        // example, with width 1080 the default padding is 108. A topPadding of 300 gives 408,
        // which is under 540 and is kept. A topPadding of 500 gives 608, which is capped to 539.
        val paddingInPixels = if (finalPadding >= width / 2) ((width / 2) - 1) else finalPadding

        mapView.moveToBounds(builder.build(), width, height, paddingInPixels)
        decorators.forEach {
            // False tells the decorators that the driver is not inside the framed area.
            it.onVisibilityChange(false)
        }
        zoomWithDriver = false
        addCameraMoveListenerOnce()
    }

    private fun fitMapWithDriverLocation(topPadding: Int, bottomPadding: Int, driverLocation: Location) {
        mapView.setPadding(0, topPadding, 0, bottomPadding)

        // Frames only the origin and the driver. The destinations are left out here, unlike in
        // fitMapToRideRoute.
        val builder = LatLngBounds.builder()
        builder.include(rideProposal.origin.location.toLatLng())
        builder.include(driverLocation.toLatLng())

        val width = this.view?.resources?.displayMetrics?.widthPixels ?: 0
        val height = this.view?.resources?.displayMetrics?.heightPixels ?: 0
        //padding for zooming bounds
        val defaultPadding = (width * 0.1).toInt()
        val finalPadding = topPadding + defaultPadding
        val paddingInPixels = if (finalPadding >= width / 2) ((width / 2) - 1) else finalPadding


        mapView.moveToBounds(builder.build(), width, height, paddingInPixels)
        decorators.forEach {
            it.onVisibilityChange(true)
        }
        zoomWithDriver = true
        addCameraMoveListenerOnce()
    }

    private fun scheduleMapFit(driverLocation: Location, withDriver: Boolean) {
        // Posting defers the fit until after layout. Before layout, the header and button heights
        // would still be 0 and the map padding would be wrong.
        showDestOriginTextView.post {
            if (!this::showDestOriginTextView.isInitialized)
                return@post
            // Top padding is the header height plus 24dp, and bottom padding is the accept button
            // height plus 28dp. This keeps the framed points clear of both views.
            val topPadding = showDestOriginTextView.height + dpToPx(24)
            val bottomPadding = acceptRideButton.height + dpToPx(28)
            if (withDriver)
                fitMapWithDriverLocation(topPadding, bottomPadding, driverLocation)
            else
                fitMapToRideRoute(topPadding, bottomPadding)
        }
    }


    /**
     * Removes the map fragment from the activity's fragment manager when this view is torn down,
     * committing at once even if state was already saved.
     */
    override fun onDestroyView(view: View) {
        super.onDestroyView(view)

        if (activity == null) {
            analyticsAgent.reportNullActivityProposal("null_activity_in_ride_proposal", isDestroyed)
        } else {
            // The cast throws if the host activity is not an AppCompatActivity.
            val activity = activity as AppCompatActivity
            val fragmentManager = activity.supportFragmentManager
            val mapFragment = fragmentManager?.findFragmentById(R.id.rideproposal_map)
            mapFragment?.let {
                // The removal transaction is built and committed inside the log string template.
                // Its arguments are evaluated when this call runs, so the removal happens whenever
                // this line runs.
                timber.log.Timber.d(
                    "Remove map fragment with identifier of the transaction's back stack entry : ${activity.supportFragmentManager
                        ?.beginTransaction()
                        ?.remove(mapFragment)
                        ?.commitNowAllowingStateLoss()}"
                )
            }
        }
    }

    /**
     * newInstance is the way to build this controller with a proposal. It stores the proposal
     * under the same key that onViewBound reads.
     */
    companion object Factory {
        private const val ARG_RIDE_PROPOSAL = "arg_ride_proposal"

        fun newInstance(rideProposal: RideProposal): RideProposalController = RideProposalController(Bundle().apply {
            putSerializable(ARG_RIDE_PROPOSAL, rideProposal)
        })

    }

    /**
     * The binder is initialised in onCreateView, resumed on attach, paused on detach and destroyed
     * on destroy.
     */
    var binder = RideProposalLoader()
}
