/*
 * Runs the driver's screen during an active ride as a RideView: the presenter pushes drive data
 * and UI commands into it, and it passes drive changes to four decorators, markers and camera
 * moves to a MarkerLayer, and messages into a swipeable notification list. Clicks from the bottom
 * sheet, routing view and header go back to the presenter, which comes from presenterProvider
 * through injectionHelper. injectionHelper is started in onCreateView, attached and detached with
 * the view, and destroyed in onDestroy. Navigation pushes or replaces controllers, and openHome
 * defers its replace while a controller change is running. Teardown removes the map fragment,
 * clears listeners and dismisses the call dialog.
 */
package taxi.tap30.driver.ui.controller

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.domain.entity.Drive
import taxi.tap30.driver.domain.entity.DriverLocation
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.domain.entity.PaymentMethod
import taxi.tap30.driver.domain.util.Promise
import taxi.tap30.driver.component.impl.RideRequestFlow
import taxi.tap30.driver.injection.controller.InRideInjector
import taxi.tap30.driver.map.MarkerLayer
import taxi.tap30.driver.presenter.DrivePresenter2
import taxi.tap30.driver.ui.adapter.ItemTouchHelperCallback
import taxi.tap30.driver.ui.decorator.inride.AbstractInRideDecorator
import taxi.tap30.driver.ui.decorator.inride.HeaderDecorator
import taxi.tap30.driver.ui.decorator.inride.InRideSmartButtonDecorator
import taxi.tap30.driver.ui.decorator.inride.InRideTimerDecorator
import taxi.tap30.driver.ui.decorator.inride.RouteDecorator
import taxi.tap30.driver.ui.transition.SlideChangeHandler
import taxi.tap30.driver.ui.widget.DuringRideHeaderView
import taxi.tap30.driver.ui.widget.InRideBottomSheetView
import taxi.tap30.driver.ui.widget.RideSmartButtonView
import taxi.tap30.driver.ui.widget.RoutingView
import taxi.tap30.driver.ui.widget.TripRouteView
import taxi.tap30.driver.ui.widget.timer_notif.TimerNotificationAdapter
import taxi.tap30.driver.util.applyRedBackground
import taxi.tap30.driver.util.animateHide
import taxi.tap30.driver.util.animateShow
import taxi.tap30.driver.util.dial
import taxi.tap30.driver.util.dpToPx
import taxi.tap30.driver.util.formatNumber
import taxi.tap30.driver.util.openDirections
import taxi.tap30.driver.util.ordinalName
import taxi.tap30.driver.util.toLatLng
import taxi.tap30.driver.util.toPersianDigits
import taxi.tap30.driver.utils.view.getDrawableCompat
import taxi.tap30.driver.utils.view.setVisible
import taxi.tap30.driver.view.RideView
import taxi.tap30.driver.viewmodel.EndOfTripViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent
import taxi.tap30.ui.dialog.DialogItem
import taxi.tap30.ui.snackbar.TopSnackBar
import taxi.tap30.ui.snackbar.TopSnackBarBuilder
import taxi.tap30.ui.themewrapper.LinearLayoutThemeWrapper
import taxi.tap30.ui.themewrapper.ThemeWrapper

class InRideController : BaseController<InRideInjector>(), RideView {

    /**
     * Follows the controller lifecycle: startLoading in onCreateView with presenterProvider,
     * attach in onAttach, detach in onDetach before super, and destroy in onDestroy.
     */
    val injectionHelper = InRideDataLoader()

    /**
     * The status updater button shows ride loading. The no-show button shows no-show loading and
     * is hidden or shown by the presenter.
     */
    @BindView(R.id.ridesmartbutton_inride_statusupdater)
    lateinit var statusUpdaterSmartButton: RideSmartButtonView
    @BindView(R.id.ridesmartbutton_inride_passengerdidnotshowup)
    lateinit var passengerDidNotShowUpSmartButton: RideSmartButtonView

    @BindView(R.id.duringrideheaderview_inride)
    lateinit var duringRideHeader: DuringRideHeaderView

    @BindView(R.id.triprouteview_inride)
    lateinit var tripRouteView: TripRouteView

    @BindView(R.id.routingview_inride)
    lateinit var routingView: RoutingView

    @BindView(R.id.fab_inride_mylocation)
    lateinit var myLocationButton: FloatingActionButton

    @BindView(R.id.recyclerview_inride_notif)
    lateinit var notificationRecyclerView: RecyclerView

    @BindView(R.id.phonecallsview_inride)
    lateinit var inRideBottomSheetView: InRideBottomSheetView

    @OnClick(R.id.fab_inride_mylocation)
    fun onMyLocationClicked() {
        // The button is hidden at once. While the presenter is set, it also stays disabled until
        // the MarkerLayer callback enables it again. Before the presenter exists, the button is
        // hidden but stays enabled.
        myLocationButton.hide()
        if (::presenter.isInitialized) {
            presenter.loadDriveForView()
            myLocationButton.isEnabled = false
        }
    }

    private var callDialog: DialogItem? = null
    private var snackBar: TopSnackBar? = null
    /**
     * hideMyLocationButton sets this to true and showMyLocationButton sets it to false. While it
     * is true, the MarkerLayer callback does not bring the button back.
     */
    private var myLocationVisible: Boolean = false
    private lateinit var timerNotificationAdapter: TimerNotificationAdapter

    /**
     * The callback given to the map layer shows and enables the my-location button again, unless
     * myLocationVisible is true.
     */
    private val mapView = MarkerLayer(R.id.fragment_inride_map) {
        if (!myLocationVisible) {
            myLocationButton.show()
            myLocationButton.isEnabled = true
        }
    }

    /**
     * Each decorator gets bindViews, then attach, in onViewBound. Every later setDrive,
     * updateDrive and onWaitingTimeEnded goes to all four in this order.
     */
    private val decorators: List<AbstractInRideDecorator> = arrayListOf(
        InRideSmartButtonDecorator(),
        HeaderDecorator(),
        RouteDecorator(),
        InRideTimerDecorator()
    )

    override val layoutId: Int get() = R.layout.controller_inride

    /**
     * Both callbacks check that the lateinit presenter is set, so taps that arrive before
     * injection are dropped instead of throwing.
     */
    @SuppressLint("NewApi")
    private val bottomSheetListener = object : InRideBottomSheetView.ClickListener {
        override fun showDriveReport() {
            if (::presenter.isInitialized) {
                presenter.showCurrentDrive()
            }
        }

        override fun callPassenger() {
            if (::presenter.isInitialized) {
                presenter.callPassenger()
            }
        }
    }

    @SuppressLint("NewApi")
    private val routingListener = object : RoutingView.RoutingListener {
        // Asks the presenter to observe the drive's end location, but only once the presenter
        // exists.
        override fun route() {
            if (::presenter.isInitialized) {
                presenter.observeDriveEndLocation()
            }
        }
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // This must run first, because timerNotificationAdapter is lateinit. showNotification,
        // showPaymentForRide or showRideOptions would throw if they were called before the list is
        // set up.
        setupNotificationList()
        addComposite(mapView)
        mapView.setPadding(0, dpToPx(72), 0, dpToPx(250))
        myLocationButton.setImageDrawable(view.context.getDrawableCompat(R.drawable.ic_mylocation))

        // Views are bound before attach, so each decorator has its views when it connects to this
        // controller.
        decorators.forEach {
            it.bindViews(view)
            it.attach(this)
        }
        inRideBottomSheetView.setListener(bottomSheetListener)

        routingView.setListener(routingListener)

        // Unlike the other two listeners, these call presenter without an isInitialized check, so
        // a header tap before injection would throw.
        duringRideHeader.setListener(object : DuringRideHeaderView.RideHeaderListener {
            override fun cancelRide() {
                presenter.openCancelDrive()
            }

            override fun callSupport() {
                presenter.fetchSupportNumber()
            }
        })
    }

    private fun setupNotificationList() {
        // applicationContext!! needs the controller to be attached. The adapter's callback
        // refreshes the list's visibility each time it fires.
        timerNotificationAdapter = TimerNotificationAdapter(applicationContext!!) { updateNotificationVisibility() }
        notificationRecyclerView.setLayoutManager(LinearLayoutManager(applicationContext));
        // The ItemTouchHelper routes touch gestures on the list to ItemTouchHelperCallback, which
        // acts on the adapter's items.
        val swipeController = ItemTouchHelper(ItemTouchHelperCallback(timerNotificationAdapter))
        swipeController.attachToRecyclerView(notificationRecyclerView)
        notificationRecyclerView.adapter = timerNotificationAdapter
    }

    private fun updateNotificationVisibility() {
        // The guard skips callbacks that come before the view is bound. The list is shown only
        // while it has at least one item.
        if (::notificationRecyclerView.isInitialized) {
            notificationRecyclerView.setVisible(timerNotificationAdapter.itemCount > 0)
        }
    }

    override fun setDrive(drive: Drive) {
        decorators.forEach { it.setDrive(drive) }
    }

    /**
     * The presenter scope is a RideRequestFlow built from the application context.
     */
    override fun createPresenter(): ScopedComponent<InRideInjector, *> = RideRequestFlow(applicationContext)

    override fun injectComponent(component: InRideInjector) {
        component.inject(this)
    }

    /**
     * Nullable and injected as a field. It is handed to injectionHelper.startLoading when the view
     * is created.
     */
    @JvmField var presenterProvider: Provider<DrivePresenter2>? = null

    lateinit var presenter: DrivePresenter2

    /**
     * Any earlier snackbar is dismissed first, so only the latest error shows. With no activity,
     * nothing is shown.
     */
    override fun showRideError(error: String) {
        activity?.let {
            snackBar?.dismiss()
            snackBar = TopSnackBarBuilder(it, error)
                .applyRedBackground(applicationContext)
                .build()
            snackBar?.show()
        }
    }

    override fun updateDrive(drive: Drive) {
        decorators.forEach { it.updateDrive(drive) }
    }

    override fun showNotification(message: String, color: String) {
        timerNotificationAdapter.addNotification(message)
    }

    override fun showRouteStops(locations: List<Location2>) {
        mapView.showMarkers(R.drawable.ic_ride_destination, locations = locations)
    }

    override fun showPickup(location: Location2) {
        mapView.showFocusMarker(R.drawable.ic_ride_origin, location = location)
    }

    override fun showDriverMarker(driverLocation: Location2) {
        mapView.showMarker(R.drawable.ic_car, driverLocation)
    }

    override fun callSupport(phoneNumber: String) {
        dial(phoneNumber)
    }

    override fun callPassenger(phoneNumber: String) {
        dial(phoneNumber)
    }

    override fun openEndOfTrip(endOfTripViewModel: EndOfTripViewModel) {
        // This controller is popped before EndOfTripController replaces the top of the stack.
        router.popController(this)
        replaceController(EndOfTripController.create(endOfTripViewModel))
    }

    /**
     * Non-null only while openHome is waiting for a running controller change. It is cleared after
     * it runs, and also in onBeforeDestroyView.
     */
    private var pendingAction: Promise<Unit>? = null

    override fun openHome() {
        // When no change is running, the replace happens now. Otherwise the Promise is resolved by
        // onChangeStarted, which runs the replace and then clears the pending action.
        if (!isChanging) {
            replaceController(taxi.tap30.driver.ui.controller.PreRideController.create())
        } else {
            // Replace once the running controller change has started.
            pendingAction = Promise()
            pendingAction?.then {
                replaceController(taxi.tap30.driver.ui.controller.PreRideController.create())
                clearPendingAction()
            }
        }
    }

    /**
     * Also sets myLocationVisible, so map callbacks will not bring the button back until
     * showMyLocationButton runs.
     */
    fun hideMyLocationButton() {
        myLocationVisible = true
        myLocationButton.animateHide {}
    }

    fun showMyLocationButton() {
        myLocationVisible = false
        myLocationButton.animateShow {}
    }

    override fun showRideLoading() {
        statusUpdaterSmartButton.showLoading()
    }

    override fun hideRideLoading() {
        statusUpdaterSmartButton.hideLoading()
    }

    override fun showNoShowLoading() {
        passengerDidNotShowUpSmartButton.showLoading()
    }

    override fun hideNoShowLoading() {
        passengerDidNotShowUpSmartButton.hideLoading()
    }

    override fun hideNoShowButton() {
        passengerDidNotShowUpSmartButton.visibility = View.GONE
    }

    override fun showNoShowButton() {
        passengerDidNotShowUpSmartButton.visibility = View.VISIBLE
    }

    override fun removeFocusMarker() {
        mapView.removeFocusMarker()
    }

    override fun showPassengerWaitingDialog(sequence: Int, rideId: Int, driveId: String, color: String) {
        // Every decorator is told that the waiting time ended before the dialog is pushed.
        decorators.forEach { it.onWaitingTimeEnded() }
        // The wait is over: the driver answers whether the passenger (sequence, ride id) came.
        pushWithHandlers(PassengerWaitingDialogController(Bundle().apply {
            putInt(PassengerWaitingDialogController.SEQUENCE, sequence)
            putInt(PassengerWaitingDialogController.RIDE_ID, rideId)
            putString(PassengerWaitingDialogController.DRIVE_ID, driveId)
            putString(PassengerWaitingDialogController.COLOR, color)
        }), FadeChangeHandler(false), FadeChangeHandler())
    }

    override fun showStops(driverLocation: Location2, locations: List<Location2>) {
        // resources!! needs the controller to be attached. The camera is fitted to the driver and
        // all the given locations.
        mapView.fitBounds(driverLocation, locations, resources!!)
    }

    override fun onDestroyView(view: View) {
        (activity as? AppCompatActivity)?.let {
            // The map fragment is removed at once with commitNowAllowingStateLoss, so it is gone
            // before the view is torn down, even after state has been saved.
            val mapFragment = it.supportFragmentManager?.findFragmentById(R.id.fragment_inride_map)
            if (mapFragment != null) {
                val id = it.supportFragmentManager?.beginTransaction()
                    ?.remove(mapFragment)?.commitNowAllowingStateLoss()
                timber.log.Timber.d("Remove map fragment with identifier of the transaction's back stack entry : $id")
            }
        }
        // The map layer is reset and every view listener is cleared before super, so the destroyed
        // views do not keep calling into this controller.
        mapView.onReset()
        inRideBottomSheetView.setListener(null)
        routingView.setListener(null)
        duringRideHeader.setListener(null)
        super.onDestroyView(view)
    }

    override fun openRouting() {
        pushWithHandlers(
            RoutingController(),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)
        )
    }

    override fun openCancelDrive(id: String) {
        pushWithHandlers(
            taxi.tap30.driver.ui.controller.CancelDriveController.newInstance(id),
            SlideChangeHandler(
                listOf(
                    R.id.cancel_drive_inside,
                    R.id.cancel_drive_buttons
                ), false
            ),
            SlideChangeHandler(
                listOf(
                    R.id.cancel_drive_inside,
                    R.id.cancel_drive_buttons
                ), false
            )
        )
    }

    override fun applyThemeColor(color: String) {
        // myLocationButton stands in for view binding: until the views are bound, the theme call
        // is ignored.
        if (!::myLocationButton.isInitialized) {
            return
        }

        // Five views take the ride's theme color. The no-show button always gets a fixed grey
        // instead.
        ThemeWrapper(
            views = mutableListOf<LinearLayoutThemeWrapper>(
                routingView,
                duringRideHeader,
                inRideBottomSheetView,
                statusUpdaterSmartButton,
                tripRouteView
            ),
            themeColor = color
        )

        ThemeWrapper(
            views = mutableListOf(
                passengerDidNotShowUpSmartButton
            ),
            themeColor = "#b2b2b2"
        )
    }

    override fun showDirections(origin: Location2, destination: Location2) {
        openDirections(origin, destination)
    }

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // pendingAction is only non-null while a deferred openHome replace is waiting, so
        // this is a no-op on every other change.
        pendingAction?.resolve(Unit)
    }

    /**
     * Clearing the pending action here means a deferred openHome replace cannot run once the view
     * is being destroyed. The call dialog is dismissed and the routing view disposed for the same
     * reason.
     */
    override fun onBeforeDestroyView() {
        duringRideHeader.setListener(null)
        clearPendingAction()
        callDialog?.dismiss()
        routingView.dispose()
        super.onBeforeDestroyView()
    }

    /**
     * Any open dialog is dismissed first. Labels use one-based ordinals: the number at index 0
     * gets the label for 1.ordinalName(). Tapping position p dials phoneNumbers[p].
     */
    override fun showCallPassengerDialog(phoneNumbers: List<String>, color: String) {
        callDialog?.dismiss()
        activity?.let { activity ->
            callDialog = DialogItem.show(
                activity,
                phoneNumbers.indices.map {
                    activity.resources.getString(R.string.inride_dialog_call_passenger, it.plus(1).ordinalName())
                },
                object : DialogItem.Listener {
                    override fun onItemClicked(position: Int) {
                        dial(phoneNumbers[position])
                    }
                },
                themeColor = color
            )
        }
    }

    /**
     * CREDIT adds the online-payment message. Any other method adds the cash message, with the
     * amount converted to Persian digits; for example, 25000 is formatted into the string. A null
     * cashAmount adds nothing for non-credit payments.
     */
    override fun showPaymentForRide(cashAmount: Long?, paymentMethod: PaymentMethod) {
        activity?.let {
            if (paymentMethod == PaymentMethod.CREDIT) {
                timerNotificationAdapter.addNotification(
                    it.getString(
                        R.string.online_payment_method
                    )
                )
            } else
                cashAmount?.toString()?.toPersianDigits()?.let { priceString ->
                    timerNotificationAdapter.addNotification(
                        it.getString(
                            R.string.cash_payment_method,
                            priceString
                        )
                    )
                }
        }

    }

    /**
     * Collects up to three messages and adds them as one notification, joined with " و " and
     * ending with a period.
     */
    override fun showRideOptions(
        isNewRideAssigned: Boolean,
        cancelledRideIndex: Int?,
        oldPrice: Int,
        newPrice: Int
    ) {
        activity?.let { activity ->
            val notifList = mutableListOf<String>()

            if (isNewRideAssigned) {
                notifList.add(activity.getString(R.string.in_ride_new_ride_assigned))
            }

            // The index is zero-based. For example, cancelledRideIndex 0 becomes 1, and its
            // ordinal name goes into the cancelled message.
            cancelledRideIndex?.plus(1)?.let { index ->
                notifList.add(activity.getString(R.string.in_ride_ride_cancelled, index.ordinalName()))
            }

            // A newPrice of 0 adds no price message, and neither does an unchanged price. For
            // example, old 100 and new 120 adds the increase message with 120 formatted. Old 120
            // and new 100 adds the decrease message.
            if (newPrice != 0) {
                if (newPrice > oldPrice) {
                    notifList.add(activity.getString(R.string.inride_increase_price, newPrice.formatNumber(true)))
                } else if (newPrice < oldPrice) {
                    notifList.add(activity.getString(R.string.inride_decrease_price, newPrice.formatNumber(true)))
                }
            }

            // If nothing applies, no notification is added. A new ride, a cancelled index 0 and a
            // higher price give three parts joined into one line.
            if (notifList.isNotEmpty()) {
                timerNotificationAdapter.addNotification("${notifList.joinToString(" و ")}.")
            }
        }
    }

    override fun openRideGuidance(id: String, color: String) {
        pushWithHandlers(
            RideGuidanceController.newInstance(id, color),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false),
            com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler(false)
        )
    }

    override fun moveCameraToDriver(driverLocation: DriverLocation?) {
        // A null location is ignored. Otherwise the camera moves to the driver's position at zoom
        // 14.
        driverLocation?.let {
            mapView.animateTo(it.tap30Location.toLatLng(), 14f)
        }
    }

    private fun clearPendingAction() {
        // The promise is reset before the reference is dropped, so a deferred replace cannot still
        // fire.
        pendingAction?.reset()
        pendingAction = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        return super.onCreateView(inflater, container).apply {
            // Loading starts right after inflation, with this controller and the injected
            // provider, before onAttach attaches the helper.
            injectionHelper.startLoading(this@InRideController, presenterProvider)
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        injectionHelper.attach(this)
    }

    override fun onDetach(view: View) {
        // The helper is detached before super.onDetach, so it stops using this controller while
        // the view is still attached.
        injectionHelper.detach()
        super.onDetach(view)
    }

    override fun onDestroy() {
        injectionHelper.destroy(this)
        super.onDestroy()
    }

}
