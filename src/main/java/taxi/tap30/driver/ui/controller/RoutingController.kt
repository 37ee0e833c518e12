/*
 * Shows a list of route places and opens directions between two points, with a presenter for the
 * last active drive doing the work behind the screen. RouteView callbacks fill the list through
 * the adapter, and tapping a row sends that row's location back to the presenter through
 * fetchRideNearLocation. The presenterBinder is driven by the controller lifecycle: it is set up
 * in onCreateView, resumed on attach, paused on detach and destroyed in onDestroy.
 */
package taxi.tap30.driver.ui.controller

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import ir.snappis.tcanal.R
import javax.inject.Inject
import javax.inject.Provider
import taxi.tap30.driver.component.api.RoutingComponent
import taxi.tap30.driver.component.impl.SettingsPresenter
import taxi.tap30.driver.domain.entity.Location
import taxi.tap30.driver.domain.entity.Place
import taxi.tap30.driver.presenter.LastActiveDrivePresenter
import taxi.tap30.driver.ui.adapter.RoutingListAdapter
import taxi.tap30.driver.util.openDirections
import taxi.tap30.driver.view.RouteView
import taxi.tap30.sdk.arch.core.ScopedComponent

class RoutingController : BaseController<RoutingComponent>(), RouteView {
    /**
     * Stays null until setupRecyclerView runs, so a showRoute call before the view is bound is
     * dropped by the safe call.
     */
    private var adapter: RoutingListAdapter? = null

    @BindView(R.id.recyclerview_routing)
    internal lateinit var destinations: RecyclerView
    @Inject
    lateinit var presenter: LastActiveDrivePresenter

    override val layoutId = R.layout.controller_routing

    /**
     * Passes the tapped row's location to the presenter; presenter is lateinit, so injection must
     * be done before any row can be clicked.
     */
    private val locationListener =
        object : RoutingListAdapter.OnRouteClickListener {
            override fun onRouteSelected(location: Location) {
                presenter.fetchRideNearLocation(location)
            }
        }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = RoutingListAdapter(locationListener)
        // A LinearLayoutManager with default settings lays the destinations out as a single
        // vertical list.
        destinations.layoutManager = LinearLayoutManager(applicationContext)
        destinations.adapter = adapter
    }

    override fun showRoute(places: List<Place>) {
        adapter?.setPlaces(places)
    }

    /**
     * Both points go to openDirections unchanged, and this controller keeps no copy of them.
     */
    override fun showPickupAndDropoff(origin: Location, destination: Location) {
        openDirections(origin, destination)
    }

    override fun clearRoute() {

    }

    override fun injectComponent(component: RoutingComponent) {
        component.inject(this)
    }

    // region binder
    override fun createPresenter(): ScopedComponent<RoutingComponent, *> = createComponent()

    protected fun createComponent() = SettingsPresenter(applicationContext)

    @Inject
    internal lateinit var presenterProvider: @JvmSuppressWildcards Provider<LastActiveDrivePresenter>

    internal val presenterBinder = RoutingLoader()

    /**
     * The binder is set up after super has built the view, and presenterProvider must already be
     * injected or the lateinit read throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        val view = super.onCreateView(inflater, container)
        presenterBinder.init(this, presenterProvider)
        return view
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        presenterBinder.onResume(this)
    }

    /**
     * Pausing comes before super.onDetach, the reverse of onAttach, so the binder is never resumed
     * while the view is detached.
     */
    override fun onDetach(view: View) {
        presenterBinder.onPause()
        super.onDetach(view)
    }

    override fun onDestroy() {
        presenterBinder.destroy(this)
        super.onDestroy()
    }
    //endregion
}
