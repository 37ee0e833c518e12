/*
 * Shows the step-by-step guidance for one drive, reading the drive id and a theme color from the
 * arguments Bundle, and lets the driver dial numbers or open directions from the list. newInstance
 * writes both values. onViewBound wires the back button, swipe refresh and the adapter. The
 * presenter then calls back through the TripDetailView methods to fill the list, toggle the
 * spinner, show an error or open directions. viewBinder is started in onCreateView, attached and
 * detached with the view, and stopped in onDestroy, mirroring the order of setup.
 */
package taxi.tap30.driver.ui.controller

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.api.RideGuidanceComponent
import taxi.tap30.driver.component.impl.ProfilePresenter
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.presenter.RideGuidePresenter
import taxi.tap30.driver.ui.adapter.DriveGuideAdapter
import taxi.tap30.driver.util.dial
import taxi.tap30.driver.util.openDirections
import taxi.tap30.driver.utils.custom.LoadEmptyErrorView
import taxi.tap30.driver.view.TripDetailView
import taxi.tap30.sdk.arch.core.ScopedComponent

class RideGuidanceController(args: Bundle) : BaseController<RideGuidanceComponent>(args),
    TripDetailView {

    // Ties the presenter to this controller's view lifecycle.
    @JvmField
    internal var viewBinder = RideGuidanceLoader()

    /**
     * Null unless set from outside; whatever it holds when the view is created is what
     * startLoading receives.
     */
    @JvmField
    internal var presenterProvider: Provider<RideGuidePresenter>? = null

    override val layoutId: Int = R.layout.controller_ride_guidance

    @BindView(R.id.ride_guidance_recycler)
    lateinit var driveGuideList: RecyclerView

    @BindView(R.id.drive_guide_refresh_layout)
    lateinit var guideRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.btn_back)
    lateinit var backButton: View

    @BindView(R.id.ride_guide_load_error)
    lateinit var rideGuideLoadError: LoadEmptyErrorView

    @Inject
    lateinit var presenter: RideGuidePresenter

    /**
     * The drive id stored by newInstance. Swipe refresh and the error retry both pass it back to
     * loadRideGuide.
     */
    override val driveId: String
        get() = args.getString(DRIVE_ID)

    override fun createPresenter(): ScopedComponent<RideGuidanceComponent, *>? {
        return createComponent()
    }

    /**
     * Read from args on every access and handed to the adapter when the list is set up.
     */
    val themeColor: String
        get() = args.getString(THEME_COLOR)

    private fun setupGuideList() {
        // Phone taps go to dial and location taps go to the injected presenter, so injection must
        // have happened before any item callback fires.
        guideAdapter = DriveGuideAdapter(
            themeColor,
            { phoneNumber: String -> dial(phoneNumber) },
            { location: Location ->
                presenter.onLocationUpdated(
                    location
                )
            }
        )

        driveGuideList.apply {
            layoutManager = LinearLayoutManager(applicationContext)
            adapter = guideAdapter
        }
    }

    override fun showGuidance(rideGuidanceData: RideGuidePresenter.RideGuidanceData) {
        // Any running swipe refresh stops when data arrives; while guideAdapter is still null, the
        // items are skipped.
        guideRefreshLayout.isRefreshing = false
        guideAdapter?.setItems(rideGuidanceData.rideGuideItems)
    }

    override fun setRefreshing(refreshing: Boolean) {
        guideRefreshLayout.isRefreshing = refreshing
    }

    override fun showError(throwable: Throwable?, message: String?) {
        guideRefreshLayout.isRefreshing = false
        // The retry action reloads with the same driveId that swipe refresh uses.
        rideGuideLoadError.showError(
            message,
            R.drawable.error
        ) { presenter.loadRideGuide(driveId) }
    }

    override fun hideProgressBar() {
        rideGuideLoadError.reset()
        guideRefreshLayout.isRefreshing = false
    }


    override fun injectComponent(component: RideGuidanceComponent) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        backButton.setOnClickListener { router.popCurrentController() }
        guideRefreshLayout.setOnRefreshListener { presenter.loadRideGuide(driveId) }
        setupGuideList()
    }

    override fun showTrip(origin: DriverLocation, location: Location) {
        // The driver's origin is converted through tap30Location before directions are opened
        // toward the given location.
        openDirections(origin.tap30Location, location)
    }

    protected fun createComponent(): ProfilePresenter {
        return ProfilePresenter(applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup): View {
        val view = super.onCreateView(inflater, group)
        viewBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        viewBinder.attachController(this)
    }

    override fun onDetach(view: View) {
        // The binder is released before super on the way down, the reverse of onAttach.
        viewBinder.detachController()
        super.onDetach(view)
    }

    override fun onDestroy() {
        viewBinder.stopLoading(this)
        super.onDestroy()
    }

    companion object Factory {
        private const val DRIVE_ID = "drive_id"
        private const val THEME_COLOR = "theme_color"

        /**
         * Both getters read these keys from args, so controllers should be built here so that both
         * strings are present.
         */
        fun newInstance(driveId: String, color: String): RideGuidanceController {
            val b = Bundle()
            b.putString(DRIVE_ID, driveId)
            b.putString(THEME_COLOR, color)
            return RideGuidanceController(b)
        }
    }

    private var guideAdapter: DriveGuideAdapter? = null
}
