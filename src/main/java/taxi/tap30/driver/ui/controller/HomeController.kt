/*
 * The view is built in onViewBound: the map layer is added and shows the location dot, and the
 * message card list gets an adapter with swipe to dismiss. A child router gets the inbox
 * controller if it has no root yet. Button taps go to the presenter, which answers through the
 * MapView methods: they draw on the map layer, switch the two status buttons or add cards to the
 * adapter. A binder links the presenter to this controller from view creation to destroy, and
 * onDestroyView removes the map fragment and drops the adapter.
 */
package taxi.tap30.driver.ui.controller

import android.support.constraint.ConstraintLayout
import android.support.design.widget.FloatingActionButton
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.RouterTransaction
import com.google.android.gms.maps.model.LatLng
import ir.snappis.tcanal.R
import javax.inject.Provider
import taxi.tap30.driver.component.api.HomeComponent
import taxi.tap30.driver.component.impl.InboxFlow
import taxi.tap30.driver.domain.entity.DriverMessage
import taxi.tap30.driver.domain.entity.DriverStatus
import taxi.tap30.driver.domain.entity.Heatmap
import taxi.tap30.driver.domain.entity.Location2
import taxi.tap30.driver.map.PolygonLayer
import taxi.tap30.driver.presenter.DriverHomePresenter
import taxi.tap30.driver.ui.adapter.ItemTouchHelperCallback
import taxi.tap30.driver.ui.adapter.NotifackAdapter
import taxi.tap30.driver.util.getString
import taxi.tap30.driver.util.toLatLng
import taxi.tap30.driver.view.MapView
import taxi.tap30.driver.viewmodel.NotifackViewModel
import taxi.tap30.sdk.arch.core.ScopedComponent

/**
 * The first page of the logged-in home: the map with the demand heatmap and the driver's
 * location, the go online / go offline buttons, and message cards that can be swiped away.
 */
class HomeController : BaseController<HomeComponent>(), MapView {

    @BindView(R.id.home_toggle_container)
    lateinit var homeToggleContainerConstraintLayout: ConstraintLayout

    @BindView(R.id.fab_home_mylocation)
    lateinit var myLocationFab: FloatingActionButton

    @BindView(R.id.btn_go_offline)
    lateinit var btnGoOffline: Button

    @BindView(R.id.btn_go_online)
    lateinit var btnGoOnline: Button

    @BindView(R.id.home_recyclerview_messages)
    lateinit var recyclerView: RecyclerView

    lateinit var presenter: DriverHomePresenter

    /**
     * Read in onCreateView and handed to the binder as it is at that moment.
     */
    @JvmField
    var presenterProvider: Provider<DriverHomePresenter>? = null

    private val viewBinder = HomeDataLoader()
    /**
     * Set in onViewBound and cleared in onDestroyView, so card calls made while there is no view
     * are skipped by the safe calls.
     */
    private var notifackAdapter: NotifackAdapter? = null

    /**
     * Dragging the map shows the my-location button again.
     */
    private val mapView = PolygonLayer(R.id.fragment_home_map) {
        myLocationFab.show()
    }

    override val layoutId: Int
        get() = R.layout.controller_home

    override fun createPresenter(): ScopedComponent<HomeComponent, *> = InboxFlow(applicationContext)

    override fun injectComponent(component: HomeComponent) {
        component.inject(this)
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        addComposite(mapView)
        // Shows the driver's location dot on the map.
        mapView.enableMyLocation()
        val adapter = NotifackAdapter(view.context)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
        // Swipes in either direction go through ItemTouchHelperCallback, which passes the swiped
        // position to this adapter's onItemDismiss.
        ItemTouchHelper(ItemTouchHelperCallback(adapter)).attachToRecyclerView(recyclerView)
        notifackAdapter = adapter
        // The inbox line with the latest message; it opens the messages on this page's router.
        getChildRouter(view.findViewById(R.id.home_inbox_container)).takeUnless { it.hasRootController() }
            ?.setRoot(RouterTransaction.with(InboxController()))
    }

    @OnClick(R.id.fab_home_mylocation)
    fun onMyLocationClicked() {
        // Stays hidden until the map is dragged again.
        myLocationFab.hide()
        presenter.refreshLocation()
    }

    @OnClick(R.id.btn_go_online)
    fun onOnlineClicked() {
        presenter.setOnlineStatus(DriverStatus.ONLINE)
    }

    @OnClick(R.id.btn_go_offline)
    fun onOfflineClicked() {
        presenter.setOnlineStatus(DriverStatus.OFFLINE)
        // Going offline also requests the offline message; going online does not.
        presenter.loadOfflineMessage()
    }

    /**
     * Only the heatmap is drawn on this map, so an empty one clears it.
     */
    override fun clearMap() {
        mapView.drawHeatmap(Heatmap(emptyList(), emptyList()))
    }

    override fun showHeatmap(heatmap: Heatmap) {
        mapView.drawHeatmap(heatmap)
    }

    override fun showLocation(locationData: Location2) {
        // Both the jump here and the animation below use zoom 14, while moveTo(latitude,
        // longitude) passes no zoom.
        mapView.moveTo(locationData.toLatLng(), 14f)
    }

    override fun animateToLocation(locationData: Location2) {
        mapView.animateTo(locationData.toLatLng(), 14f)
    }

    override fun moveTo(latitude: Float, longitude: Float) {
        // The Float coordinates are widened to Double for LatLng.
        mapView.moveTo(LatLng(latitude.toDouble(), longitude.toDouble()))
    }

    override fun setMapTopPadding(topPadding: Int) {
        // Only the top edge gets padding; left, right and bottom are set to 0.
        mapView.setPadding(0, topPadding, 0, 0)
    }

    override fun setCompassEnabled(enabled: Boolean) {
        // The setting is made on the map instance that runOnMap passes in.
        mapView.runOnMap { _, map -> map.uiSettings.isCompassEnabled = enabled }
    }

    /**
     * Shows the button that changes to the other status.
     */
    override fun showStatusButtons(status: DriverStatus) {
        // Example: ONLINE hides the online button and shows the offline one, and any other status
        // does the reverse.
        btnGoOnline.visibility = if (status == DriverStatus.ONLINE) View.GONE else View.VISIBLE
        btnGoOffline.visibility = if (status == DriverStatus.ONLINE) View.VISIBLE else View.GONE
    }

    /**
     * The status change has ended with this status.
     */
    override fun onStatusChanged(status: DriverStatus) {
        // Both buttons are enabled again before their visibility is switched to match the new
        // status.
        setStatusChanging(false)
        showStatusButtons(status)
    }

    /**
     * While a status change runs, neither button can be pressed.
     */
    override fun setStatusChanging(changing: Boolean) {
        // Both buttons share one flag, so a change started from either button blocks both until
        // onStatusChanged or setStatusChanging(false).
        btnGoOnline.isEnabled = !changing
        btnGoOffline.isEnabled = !changing
    }

    override fun showOfflineMessage(message: DriverMessage) {
        // The message text goes into the card's actionTitle field.
        notifackAdapter?.addOrUpdate(NotifackViewModel.MiniNotifack(title = message.title, actionTitle = message.text))
    }

    /**
     * Going online failed for negative credit; the card's button leads to the credit screen.
     */
    override fun showNegativeCreditCard(title: String?) {
        // The button label falls back to an empty string when the resource lookup returns null,
        // and a tap runs presenter.openCreditScreen.
        notifackAdapter?.addOrUpdate(
            NotifackViewModel.HugeNotifack(
                title = title,
                actionButtonText = getString(R.string.label_increase_credit) ?: "",
                action = { presenter.openCreditScreen() }
            )
        )
    }

    override fun showMapInfo(info: String?) {
        // A null info becomes a card with an empty title.
        notifackAdapter?.addOrUpdate(NotifackViewModel.MiniNotifack(title = info ?: ""))
    }

    override fun showMapWarning(warning: String) {
        notifackAdapter?.addOrUpdate(NotifackViewModel.MiniNotifack(title = warning))
    }

    /**
     * The fragment removal is committed at once, even if state has been saved, before the adapter
     * is dropped and the base class destroys the view.
     */
    override fun onDestroyView(view: View) {
        // The map fragment goes with the view, so that the next home view can inflate its own.
        (activity as? AppCompatActivity)?.supportFragmentManager?.let { fm ->
            fm.findFragmentById(R.id.fragment_home_map)?.let { fm.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        }
        // With the adapter detached and the reference cleared, card calls after this point do
        // nothing.
        recyclerView.adapter = null
        notifackAdapter = null
        super.onDestroyView(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        // Started after the base class builds the view, with the provider as it is set at that
        // moment.
        viewBinder.startLoading(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // attach follows the base attach, and detach comes before the base detach, so the two
        // mirror each other.
        viewBinder.attach(this)
    }

    override fun onDetach(view: View) {
        viewBinder.detach()
        super.onDetach(view)
    }

    override fun onDestroy() {
        // destroy runs before the base class's onDestroy and ends the binder work begun in
        // onCreateView.
        viewBinder.destroy(this)
        super.onDestroy()
    }
}
